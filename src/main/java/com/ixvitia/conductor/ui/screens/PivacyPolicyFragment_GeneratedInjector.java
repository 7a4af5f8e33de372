/*
 * Declares one hook receiving a PivacyPolicyFragment so its dependencies can be injected.
 */
package com.ixvitia.conductor.ui.screens;

public interface PivacyPolicyFragment_GeneratedInjector {
  void injectPivacyPolicyFragment(PivacyPolicyFragment pivacyPolicyFragment);
}
