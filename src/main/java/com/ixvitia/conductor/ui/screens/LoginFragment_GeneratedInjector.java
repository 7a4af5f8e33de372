/*
 * Declares one hook receiving a LoginFragment so its dependencies can be injected.
 */
package com.ixvitia.conductor.ui.screens;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
