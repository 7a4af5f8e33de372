/*
 * Declares one hook receiving a SchoolRegisterFragment so its dependencies can be injected.
 */
package com.ixvitia.conductor.ui.screens;

public interface SchoolRegisterFragment_GeneratedInjector {
  void injectSchoolRegisterFragment(SchoolRegisterFragment schoolRegisterFragment);
}
