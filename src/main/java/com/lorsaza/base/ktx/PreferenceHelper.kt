package com.lorsaza.base.ktx

import android.content.Context
import android.content.SharedPreferences

object PreferenceHelper {

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    fun customPrefs(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Stores the value with the put call of its type, so the typed getters read it back; null
     * removes the key.
     */
    fun set(prefs: SharedPreferences, key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            // A type that is not listed here (such as Double) stores nothing, but apply still
            // runs.
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
        }
        // apply writes to disk in the background. Readers of the same preferences see the value at
        // once.
        editor.apply()
    }
}
