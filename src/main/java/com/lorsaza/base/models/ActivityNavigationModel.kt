/*
 * Mutable holder for an Intent or target class, plus a finish-current flag.
 */
package com.lorsaza.base.models

import android.content.Intent

class ActivityNavigationModel() {
    var intent: Intent? = null
    var activityClass: Class<*>? = null
    var finishCurrent: Boolean = false
}
