/*
 * Declares one hook receiving a SosFragment so its dependencies can be injected.
 */
package com.ixvitia.conductor.ui.screens;

public interface SosFragment_GeneratedInjector {
  void injectSosFragment(SosFragment sosFragment);
}
