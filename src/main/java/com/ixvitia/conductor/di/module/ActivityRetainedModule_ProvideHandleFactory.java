/*
 * Supplies an Android Handler through Dagger's Factory interface by delegating to
 * ActivityRetainedModule.provideHandle and rejecting a null result.
 */
package com.ixvitia.conductor.di.module;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityRetainedModule_ProvideHandleFactory implements Factory<Handler> {
  private final ActivityRetainedModule module;

  public ActivityRetainedModule_ProvideHandleFactory(ActivityRetainedModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    // Each call delegates again, so whether the same Handler comes back depends on the module
    // method, not on this class.
    return provideHandle(module);
  }

  public static ActivityRetainedModule_ProvideHandleFactory create(ActivityRetainedModule module) {
    return new ActivityRetainedModule_ProvideHandleFactory(module);
  }

  public static Handler provideHandle(ActivityRetainedModule instance) {
    return Preconditions.checkNotNull(instance.provideHandle(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
