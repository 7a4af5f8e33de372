/*
 * Creates an ImageUtilsDownLoaderDataSource by passing a Context and a DownloadClient to its
 * constructor, each taken from its own Provider. Unlike the RXRetrofit-based factories in this
 * package, it sets no field after construction.
 */
package com.ixvitia.conductor.dataSources.remote;

import android.content.Context;

import com.ixvitia.conductor.utils.downloader.DownloadClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageUtilsDownLoaderDataSource_Factory implements Factory<ImageUtilsDownLoaderDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<DownloadClient> downloadClientProvider;

  public ImageUtilsDownLoaderDataSource_Factory(Provider<Context> contextProvider,
      Provider<DownloadClient> downloadClientProvider) {
    this.contextProvider = contextProvider;
    this.downloadClientProvider = downloadClientProvider;
  }

  @Override
  public ImageUtilsDownLoaderDataSource get() {
    // Both providers are queried on every call, and each get() yields a new object.
    return newInstance(contextProvider.get(), downloadClientProvider.get());
  }

  public static ImageUtilsDownLoaderDataSource_Factory create(Provider<Context> contextProvider,
      Provider<DownloadClient> downloadClientProvider) {
    return new ImageUtilsDownLoaderDataSource_Factory(contextProvider, downloadClientProvider);
  }

  /**
   * The arguments go straight to the constructor in the same order, context first, so a change to
   * the constructor's parameters must be mirrored here.
   */
  public static ImageUtilsDownLoaderDataSource newInstance(Context context,
      DownloadClient downloadClient) {
    return new ImageUtilsDownLoaderDataSource(context, downloadClient);
  }
}
