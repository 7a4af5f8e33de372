/*
 * Immutable pair of an integer id and an optional Bundle.
 */
package com.lorsaza.base.models

import android.os.Bundle

class NavigationModel {
    val id: Int
    val bundle: Bundle?
    constructor(id: Int, bundle: Bundle? = null) {
        this.id=id
        this.bundle=bundle
    }
}
