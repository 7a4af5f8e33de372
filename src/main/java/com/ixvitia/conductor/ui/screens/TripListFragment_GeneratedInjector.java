/*
 * Declares one hook receiving a TripListFragment so its dependencies can be injected.
 */
package com.ixvitia.conductor.ui.screens;

public interface TripListFragment_GeneratedInjector {
  void injectTripListFragment(TripListFragment tripListFragment);
}
