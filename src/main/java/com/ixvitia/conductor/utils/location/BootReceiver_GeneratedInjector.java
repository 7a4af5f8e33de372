/*
 * Declares the single method a component implementation calls to inject dependencies into an
 * existing BootReceiver.
 */
package com.ixvitia.conductor.utils.location;

public interface BootReceiver_GeneratedInjector {
  void injectBootReceiver(BootReceiver bootReceiver);
}
