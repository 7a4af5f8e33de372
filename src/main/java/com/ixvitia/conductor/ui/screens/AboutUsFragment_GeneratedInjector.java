/*
 * Declares one hook receiving an AboutUsFragment so its dependencies can be injected.
 */
package com.ixvitia.conductor.ui.screens;

public interface AboutUsFragment_GeneratedInjector {
  void injectAboutUsFragment(AboutUsFragment aboutUsFragment);
}
