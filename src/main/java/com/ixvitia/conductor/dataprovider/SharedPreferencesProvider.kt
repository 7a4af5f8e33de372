/*
 * Builds the app's SharedPreferences as a Context extension, delegating to
 * PreferenceHelper.customPrefs through a private callable class.
 */
package com.ixvitia.conductor.dataprovider

import android.content.Context
import android.content.SharedPreferences

import com.lorsaza.base.ktx.PreferenceHelper

/**
 * Implements the function type, so an instance is called like a function.
 */
private class SharedPreferencesProvider(private val context: Context):
  () -> SharedPreferences{
  override fun invoke(): SharedPreferences {
    return PreferenceHelper.customPrefs(context, "")
  }

}

/**
 * The app's preferences, made through [SharedPreferencesProvider].
 */
fun Context.createSharedPreferences(): SharedPreferences = SharedPreferencesProvider(this)()
