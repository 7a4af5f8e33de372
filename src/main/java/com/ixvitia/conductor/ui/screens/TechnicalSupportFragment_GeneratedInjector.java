/*
 * Declares one hook receiving a TechnicalSupportFragment so its dependencies can be injected.
 */
package com.ixvitia.conductor.ui.screens;

public interface TechnicalSupportFragment_GeneratedInjector {
  void injectTechnicalSupportFragment(TechnicalSupportFragment technicalSupportFragment);
}
