/*
 * Declares the single method a component implementation calls to inject dependencies into an
 * existing FCMService.
 */
package com.ixvitia.conductor.utils.fcm;

public interface FCMService_GeneratedInjector {
  void injectFCMService(FCMService fcmService);
}
