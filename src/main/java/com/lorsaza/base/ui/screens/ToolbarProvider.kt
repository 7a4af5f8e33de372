package com.lorsaza.base.ui.screens

import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * A screen host that can take a tool bar (and its collapsing layout) and wire it up.
 */
interface ToolbarProvider {
    /**
     * Both arguments are nullable, so an implementation has to cope with either view being absent.
     */
    fun setUpToolbar(toolbar: Toolbar?, collapsingToolbarLayout: CollapsingToolbarLayout?)
}
