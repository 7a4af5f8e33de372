/*
 * Empty Hilt module in the activity component; it contributes no bindings.
 */
package com.ixvitia.conductor.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class ActivityModules {

}
