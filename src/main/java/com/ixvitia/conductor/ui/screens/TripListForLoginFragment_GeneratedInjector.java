/*
 * Declares one hook receiving a TripListForLoginFragment so its dependencies can be injected.
 */
package com.ixvitia.conductor.ui.screens;

public interface TripListForLoginFragment_GeneratedInjector {
  void injectTripListForLoginFragment(TripListForLoginFragment tripListForLoginFragment);
}
