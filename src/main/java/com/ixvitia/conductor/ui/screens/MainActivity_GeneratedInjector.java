/*
 * Declares one hook receiving a MainActivity so its dependencies can be injected.
 */
package com.ixvitia.conductor.ui.screens;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
