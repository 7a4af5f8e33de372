/*
 * Looks up string resources by id through the application context for code that depends on
 * ResourceProvider.
 */
package com.ixvitia.conductor.dataSources.framwork

import android.content.Context
import com.ixvitia.conductor.repository.ResourceProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Strings of the app's resources for view models.
 */
class ResourceHelper @Inject constructor(@ApplicationContext private val context: Context) : ResourceProvider {

    /**
     * Delegates to Context.getString, which throws for an unknown resource id.
     */
    override fun getString(resId: Int): String = context.getString(resId)
}
