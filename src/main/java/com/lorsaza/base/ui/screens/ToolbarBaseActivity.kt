/*
 * Puts a supplied toolbar in place as the activity's action bar and binds it to navigation, so the
 * title and up button follow the nav controller under the subclass's app bar configuration.
 */
package com.lorsaza.base.ui.screens

import androidx.appcompat.widget.Toolbar
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.google.android.material.appbar.CollapsingToolbarLayout

abstract class ToolbarBaseActivity : BaseActivity(), ToolbarProvider {
    override fun setUpToolbar(
        toolbar: Toolbar?, collapsingToolbarLayout: CollapsingToolbarLayout?
    ) {
        // A null toolbar leaves both the action bar and navigation untouched.
        if (toolbar == null)
            return

        setSupportActionBar(toolbar)

        // With a collapsing layout present, navigation drives that layout's title; otherwise only
        // the toolbar is bound.
        collapsingToolbarLayout?.let {
            NavigationUI.setupWithNavController(
                collapsingToolbarLayout,
                toolbar,
                getNavController(),
                getAppBarConfiguration()
            )
        } ?: NavigationUI.setupWithNavController(toolbar, getNavController(), getAppBarConfiguration())
    }

    abstract fun getAppBarConfiguration(): AppBarConfiguration
}
