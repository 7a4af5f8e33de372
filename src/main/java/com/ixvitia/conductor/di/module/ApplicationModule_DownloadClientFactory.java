/*
 * Supplies a DownloadClient for Dagger by calling ApplicationModule.downloadClient on each get and
 * failing fast if that returns null.
 */
package com.ixvitia.conductor.di.module;

import com.ixvitia.conductor.utils.downloader.DownloadClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_DownloadClientFactory implements Factory<DownloadClient> {
  private final ApplicationModule module;

  public ApplicationModule_DownloadClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DownloadClient get() {
    return downloadClient(module);
  }

  public static ApplicationModule_DownloadClientFactory create(ApplicationModule module) {
    return new ApplicationModule_DownloadClientFactory(module);
  }

  /**
   * Static, so code holding a module can obtain the client without building a factory; a null
   * result throws NullPointerException.
   */
  public static DownloadClient downloadClient(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.downloadClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
