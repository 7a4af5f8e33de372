package com.lorsaza.base.ui.screens

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView

/**
 * Host of the single-activity screens: owns the drawer, the floating button, the loading view and
 * the dialogs, and runs the navigation and tasks that fragments and view models ask for.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Run by the floating button; set by the fragment in front.
     */
    var floatingAction: (() -> Unit)? = null

    private var floatingButtonEnabled = false

    abstract fun getNavigationView(): NavigationView

    abstract fun getDrawerLayout(): DrawerLayout

    abstract fun getFloatingActionButton(): FloatingActionButton

    abstract fun getNavController(): NavController

    abstract fun getActionBarDrawerToggle(): ActionBarDrawerToggle?

    abstract fun showLoading(title: String, message: String, dialogDismiss: Boolean)

    abstract fun hideLoading()

    abstract fun toggleFloatingButtonSrc(iconRes: Int)

    abstract fun performTask(task: Intent, any: Any?)

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The content view exists by now, so the drawer menu can be joined to the subclass.
        if (this is NavigationView.OnNavigationItemSelectedListener) {
            getNavigationView().setNavigationItemSelectedListener(this)
        }
        // Syncing after the state is restored makes the toggle icon match the drawer's current
        // state.
        getActionBarDrawerToggle()?.syncState()
    }

    /**
     * The drawer stays locked closed unless the screen in front allows it.
     */
    fun setDrawerEnabled(enabled: Boolean) {
        // Only the start-side drawer is locked or unlocked.
        getDrawerLayout().setDrawerLockMode(
            if (enabled) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
            GravityCompat.START
        )
        // Such a screen gets a toolbar button that opens the drawer (the subclass's toolbar
        // listener opens it while it is unlocked); elsewhere the toolbar keeps its navigation icon.
        if (enabled) supportActionBar?.let {
            it.setHomeAsUpIndicator(DrawerArrowDrawable(it.themedContext))
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    fun setFloatingButtonEnabled(enabled: Boolean) {
        // This value is only stored here. The subclass reads it through isFloatingButtonEnabled.
        floatingButtonEnabled = enabled
    }

    fun isFloatingButtonEnabled(): Boolean = floatingButtonEnabled

    /**
     * Full screen hides the tool bar.
     */
    fun setInFulScreen(fullScreen: Boolean) {
        // This shows or hides only the tool bar. The status bar is left to the window flags.
        if (fullScreen) supportActionBar?.hide() else supportActionBar?.show()
    }

    fun showDialog(
        title: String?,
        message: String?,
        positiveButton: String?,
        positiveAction: (() -> Unit)?,
        negativeButton: String?,
        negativeAction: (() -> Unit)?,
        neutralButton: String? = null,
        triggerActionOnDismiss: Boolean = false,
        canDismiss: Boolean = true
    ) {
        // Set by each button handler so the dismiss listener can tell a button tap from a back
        // press or an outside tap.
        var isDialogProgrammaticallyClosed = false

        // The title is skipped when it is null. The message is set even when it is null.
        val builder = AlertDialog.Builder(this)
        if (title != null) builder.setTitle(title)
        builder.setMessage(message)
        if (positiveButton != null) {
            // The flag is set before dismiss, so the dismiss listener sees a button tap. The
            // action runs after the dialog is dismissed.
            builder.setPositiveButton(positiveButton) { dialog, _ ->
                isDialogProgrammaticallyClosed = true
                dialog.dismiss()
                positiveAction?.invoke()
            }
        }
        if (negativeButton != null) {
            builder.setNegativeButton(negativeButton) { dialog, _ ->
                isDialogProgrammaticallyClosed = true
                dialog.dismiss()
                negativeAction?.invoke()
            }
        }
        if (neutralButton != null) {
            // The neutral button only closes the dialog and runs no action.
            builder.setNeutralButton(neutralButton) { dialog, _ ->
                isDialogProgrammaticallyClosed = true
                dialog.dismiss()
            }
        }
        // A back or outside dismissal runs positiveAction when asked to.
        if (triggerActionOnDismiss) {
            // Without triggerActionOnDismiss, no dismiss listener is set at all.
            builder.setOnDismissListener {
                if (!isDialogProgrammaticallyClosed) positiveAction?.invoke()
            }
        }
        // With canDismiss false, back and outside taps are ignored, so only a button closes the
        // dialog.
        builder.setCancelable(canDismiss).create().show()
    }

    fun onNavigateAction(navDirections: NavDirections) {
        getNavController().navigate(navDirections)
    }

    fun onNavigate(id: Int, bundle: Bundle?) {
        getNavController().navigate(id, bundle)
    }

    override fun onNavigateUp(): Boolean {
        // Falls back to the default behaviour when the nav controller has nothing to go up to.
        return getNavController().navigateUp() || super.onNavigateUp()
    }

    fun onNavigateToActivity(intent: Intent, finishCurrent: Boolean) {
        startActivity(intent)
        // The current activity finishes only after the new one has been started.
        if (finishCurrent) finish()
    }

    fun onNavigateToActivity(activityClass: Class<*>, finishCurrent: Boolean) {
        onNavigateToActivity(Intent(this, activityClass), finishCurrent)
    }
}
