/*
 * Declares one hook receiving a TripDetailsFragment so its dependencies can be injected.
 */
package com.ixvitia.conductor.ui.screens;

public interface TripDetailsFragment_GeneratedInjector {
  void injectTripDetailsFragment(TripDetailsFragment tripDetailsFragment);
}
