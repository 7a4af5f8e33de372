/*
 * Builds a DataBaseHandler for Dagger: get pulls a Context from the injected provider and passes
 * it to ApplicationModule.dataBaseHandler, whose result must be non-null.
 */
package com.ixvitia.conductor.di.module;

import android.content.Context;

import com.ixvitia.conductor.dataprovider.db.DataBaseHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_DataBaseHandlerFactory implements Factory<DataBaseHandler> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_DataBaseHandlerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataBaseHandler get() {
    // The Context is fetched on every call and nothing is cached here, so reuse of a handler
    // depends on the provider and module.
    return dataBaseHandler(module, contextProvider.get());
  }

  public static ApplicationModule_DataBaseHandlerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_DataBaseHandlerFactory(module, contextProvider);
  }

  public static DataBaseHandler dataBaseHandler(ApplicationModule instance, Context context) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.dataBaseHandler(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
