/*
 * Injects the location service's repository before the service's own onCreate code runs. It uses a
 * Hilt service component that componentManager creates lazily on first use.
 */
package com.ixvitia.conductor.utils.location;

import androidx.annotation.CallSuper;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import java.lang.Object;
import java.lang.Override;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_GPSTracker extends Service implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unlocked read in componentManager sees a fully built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_GPSTracker() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // inject precedes super.onCreate, so the repository is set before onStartCommand or onBind can
    // use it.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /**
   * Checked both outside and inside the lock, so concurrent callers share one manager and later
   * calls skip locking.
   */
  protected final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    ((GPSTracker_GeneratedInjector) generatedComponent()).injectGPSTracker(UnsafeCasts.<GPSTracker>unsafeCast(this));
  }
}
