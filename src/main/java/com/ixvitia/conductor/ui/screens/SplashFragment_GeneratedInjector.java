/*
 * Declares one hook receiving a SplashFragment so its dependencies can be injected.
 */
package com.ixvitia.conductor.ui.screens;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
