/*
 * Supplies an unscoped Handler whose no-argument constructor attaches it to the Looper of the
 * thread creating it.
 */
package com.ixvitia.conductor.di.module

import android.os.Handler

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
class ActivityRetainedModule {

    @Provides
    fun provideHandle(): Handler = Handler()

}
