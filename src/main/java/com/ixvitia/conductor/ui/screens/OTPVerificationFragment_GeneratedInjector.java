/*
 * Declares one hook receiving an OTPVerificationFragment so its dependencies can be injected.
 */
package com.ixvitia.conductor.ui.screens;

public interface OTPVerificationFragment_GeneratedInjector {
  void injectOTPVerificationFragment(OTPVerificationFragment oTPVerificationFragment);
}
