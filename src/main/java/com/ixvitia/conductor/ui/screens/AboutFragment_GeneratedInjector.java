/*
 * Declares one hook receiving an AboutFragment so its dependencies can be injected.
 */
package com.ixvitia.conductor.ui.screens;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
