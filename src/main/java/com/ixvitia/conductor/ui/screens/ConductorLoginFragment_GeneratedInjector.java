/*
 * Declares one hook receiving a ConductorLoginFragment so its dependencies can be injected.
 */
package com.ixvitia.conductor.ui.screens;

public interface ConductorLoginFragment_GeneratedInjector {
  void injectConductorLoginFragment(ConductorLoginFragment conductorLoginFragment);
}
