/*
 * Creates SchoolRegisterViewModelRemoteDataSource objects, which need no dependencies, so the
 * factory holds no state.
 */
package com.ixvitia.conductor.dataSources.remote;

import dagger.internal.Factory;

public final class SchoolRegisterViewModelRemoteDataSource_Factory implements Factory<SchoolRegisterViewModelRemoteDataSource> {
  @Override
  public SchoolRegisterViewModelRemoteDataSource get() {
    return newInstance();
  }

  public static SchoolRegisterViewModelRemoteDataSource_Factory create() {
    // The holder class is initialized by the JVM only on first access, giving one lazily created
    // factory shared by all callers. Its get() still makes a new object each time.
    return InstanceHolder.INSTANCE;
  }

  public static SchoolRegisterViewModelRemoteDataSource newInstance() {
    return new SchoolRegisterViewModelRemoteDataSource();
  }

  private static final class InstanceHolder {
    private static final SchoolRegisterViewModelRemoteDataSource_Factory INSTANCE = new SchoolRegisterViewModelRemoteDataSource_Factory();
  }
}
