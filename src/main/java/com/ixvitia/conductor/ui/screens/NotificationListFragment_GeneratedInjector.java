/*
 * Declares one hook receiving a NotificationListFragment so its dependencies can be injected.
 */
package com.ixvitia.conductor.ui.screens;

public interface NotificationListFragment_GeneratedInjector {
  void injectNotificationListFragment(NotificationListFragment notificationListFragment);
}
