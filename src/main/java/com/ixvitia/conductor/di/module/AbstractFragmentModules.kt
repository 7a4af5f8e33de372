/*
 * Empty Hilt module in the fragment component; it adds no bindings.
 */
package com.ixvitia.conductor.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
abstract class AbstractFragmentModules {

}
