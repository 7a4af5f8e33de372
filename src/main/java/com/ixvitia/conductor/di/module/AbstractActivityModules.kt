package com.ixvitia.conductor.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Bindings here live in ActivityComponent, so each activity gets its own instances; anything
 * injected into a ViewModel must come from the retained module instead.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class AbstractActivityModules {

    // The main view model's sources, its repository, ResourceProvider and NFCSource are bound in
    // AbstractActivityRetainedModule, where the view models can reach them.
}
