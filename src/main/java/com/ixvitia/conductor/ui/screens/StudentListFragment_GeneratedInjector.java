/*
 * Declares one hook receiving a StudentListFragment so its dependencies can be injected.
 */
package com.ixvitia.conductor.ui.screens;

public interface StudentListFragment_GeneratedInjector {
  void injectStudentListFragment(StudentListFragment studentListFragment);
}
