/*
 * Declares the single method a component implementation calls to inject dependencies into an
 * existing GPSTracker.
 */
package com.ixvitia.conductor.utils.location;

public interface GPSTracker_GeneratedInjector {
  void injectGPSTracker(GPSTracker gpsTracker);
}
