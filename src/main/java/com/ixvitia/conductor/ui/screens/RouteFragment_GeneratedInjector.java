/*
 * Declares one hook receiving a RouteFragment so its dependencies can be injected.
 */
package com.ixvitia.conductor.ui.screens;

public interface RouteFragment_GeneratedInjector {
  void injectRouteFragment(RouteFragment routeFragment);
}
