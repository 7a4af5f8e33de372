/*
 * Builds ResourceHelper objects for Dagger from an Android Context. The Context provider is stored
 * once and resolved on every get() call, and the value goes through newInstance to the
 * constructor, so each get() yields a new ResourceHelper.
 */
package com.ixvitia.conductor.dataSources.framwork;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceHelper_Factory  implements Factory<ResourceHelper> {
    private final Provider<Context> contextProvider;
    public ResourceHelper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ResourceHelper get() {
        return newInstance(contextProvider.get());
    }

    public static ResourceHelper_Factory create(Provider<Context> contextProvider) {
        return new ResourceHelper_Factory(contextProvider);
    }

    public static ResourceHelper newInstance(
            Context context) {
        return new ResourceHelper(context);
    }
}
