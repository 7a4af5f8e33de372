/*
 * Declares one hook receiving a DashboardFragment so its dependencies can be injected.
 */
package com.ixvitia.conductor.ui.screens;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
