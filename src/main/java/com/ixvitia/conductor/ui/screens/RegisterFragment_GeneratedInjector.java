/*
 * Declares one hook receiving a RegisterFragment so its dependencies can be injected.
 */
package com.ixvitia.conductor.ui.screens;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
