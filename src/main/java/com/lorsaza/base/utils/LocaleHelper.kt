/*
 * Builds a context whose resources use a chosen language. wrap sets the process default locale,
 * writes the locale into the configuration through the setter that suits the API level, sets the
 * layout direction and wraps a new configuration context. The paired get and set helpers choose
 * between the older single locale field and the newer locale list.
 */
package com.lorsaza.base.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import java.util.Locale

class LocaleHelper(base: Context) : ContextWrapper(base) {
    companion object {
        fun wrap(valContext: Context, language: String): ContextWrapper {
            var context = valContext
            val resources: Resources = context.resources
            val configuration = resources.configuration
            // An empty language skips every change and just wraps the context it was given.
            if (language != "") {
                val locale = Locale(language)
                Locale.setDefault(locale)

                // Locale lists arrived in API 24 (N), so newer versions go through setLocale.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setSystemLocale(configuration, locale)
                } else {
                    setSystemLocaleLegacy(configuration, locale)
                }

                configuration.setLayoutDirection(locale)
                context = context.createConfigurationContext(configuration)
            }

            return LocaleHelper(context)
        }

        fun getSystemLocaleLegacy(config: Configuration): Locale {
            return config.locale
        }

        fun getSystemLocale(config: Configuration): Locale {
            // Returns the first locale in the list, which is the highest-priority one.
            return config.locales[0]
        }

        fun setSystemLocaleLegacy(config: Configuration, locale: Locale) {
            config.locale = locale
        }

        fun setSystemLocale(config: Configuration, locale: Locale) {
            config.setLocale(locale)
        }
    }
}
