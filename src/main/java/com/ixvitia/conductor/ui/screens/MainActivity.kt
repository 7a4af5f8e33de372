/*
 * Hosts the app's screens inside one navigation graph and turns the main view model's events into
 * dialogs, a loading overlay, navigation and location-service tasks. setUpViewModel, called from
 * onCreate, subscribes to the view model's LiveData streams, and each action event is handled by
 * performTask, which dispatches on the intent's action string. Preference changes reach
 * onSharedPreferenceChanged only between onStart and onStop; they refresh the drawer header or
 * start and stop location updates. The static instance lets other code ask for the phone-state
 * permission, whose result is delivered through phoneStePermissionStatus. The floating button
 * appears on user interaction and fades out on a timer held in fadeDisposable, which interactions,
 * fragment attaches and onDestroy cancel.
 */
package com.ixvitia.conductor.ui.screens

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.ixvitia.conductor.App
import com.ixvitia.conductor.R
import com.ixvitia.conductor.constants.Actions
import com.ixvitia.conductor.databinding.ActivityMainBinding
import com.ixvitia.conductor.dataprovider.DefaultPreferenceProvider
import com.ixvitia.conductor.dataprovider.PreferenceProvider
import com.ixvitia.conductor.models.LocationServiceOption
import com.ixvitia.conductor.models.PermissionStatus
import com.ixvitia.conductor.viewmodel.MainViewModel
import com.lorsaza.base.ktx.ActivityHelper
import com.lorsaza.base.utils.EventObserver
import com.lorsaza.base.utils.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.SingleSubject
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), NavigationView.OnNavigationItemSelectedListener, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Set in onCreate before setUpViewModel subscribes, because the loading and icon overrides
     * below write straight to its isLoading, message and floatingIcon variables.
     */
    private lateinit var binder: ActivityMainBinding
    /**
     * Pending timer that starts the button's fade-out; disposed on interaction, fragment attach
     * and destroy so an old timer cannot hide the button later.
     */
    private var fadeDisposable: Disposable? = null

    @Inject
    lateinit var preference: PreferenceProvider
    /**
     * Only results carrying this code are turned into a PermissionStatus; other codes go straight
     * to the superclass.
     */
    private val PHONE_STATE_PERMISSIONS_REQUEST_CODE = 24

    private val mainViewModel by viewModels<MainViewModel>()
    /**
     * A SingleSubject takes only one value, so after each result this field is replaced. A caller
     * must hold the instance read before the request; reading the field after the result gives the
     * fresh, unresolved subject.
     */
    var phoneStePermissionStatus: SingleSubject<PermissionStatus> = SingleSubject.create()

    override fun getNavigationView(): NavigationView = findViewById(R.id.nav_view)

    override fun getDrawerLayout(): DrawerLayout = findViewById(R.id.drawer_layout)

    override fun getFloatingActionButton(): FloatingActionButton = findViewById(R.id.fab)

    private lateinit var host: NavHostFragment

    private lateinit var navigationController: NavController

    override fun getNavController(): NavController = navigationController

    /**
     * No drawer toggle is supplied; the toolbar's navigation click is handled by the listener set
     * in setupNavigationControl instead.
     */
    override fun getActionBarDrawerToggle(): ActionBarDrawerToggle? = null


    /**
     * Opens the store listing for this package name through an ACTION_VIEW intent, using the app's
     * own package name as the id.
     */
    private fun goToPlayStore() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        Log.d("url", Uri.parse("https://play.google.com/store/apps/details?id=$packageName").toString())
        startActivity(intent)
    }

    /**
     * Sends the user to the home screen with a HOME-category intent and then finishes this
     * activity.
     */
    private fun exitApp() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        startActivity(intent)
        finish()

    }

    companion object {
        /** The running MainActivity, through which the main view model's sources ask for permissions. */
        var instance: MainActivity? = null
            private set
    }

    override fun onDestroy() {
        // Cleared only if it still points here, so a newer instance that has already registered
        // itself is not wiped by the old one's destroy.
        if (instance === this) instance = null
        // Stops a pending fade-out so its callback does not touch views of a destroyed activity.
        fadeDisposable?.dispose()
        super.onDestroy()
    }

    // The stored language applies from the start; preference is injected only later, in onCreate.
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.wrap(newBase, DefaultPreferenceProvider(newBase).getLanguage()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate and before the layout is inflated, so the views are built
        // with the no-action-bar theme that leaves room for the custom toolbar.
        setTheme(R.style.AppTheme_NoActionBar)

        super.onCreate(savedInstanceState)
        // Set before setUpViewModel runs initViewModel, so requests made during that setup already
        // find this activity.
        instance = this
        binder = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // Start with the overlay hidden and an empty message; the lifecycle owner lets bound
        // LiveData refresh the views.
        binder.isLoading = false
        binder.message = ""
        binder.lifecycleOwner = this
        binder.floatingIcon = R.drawable.ic_map_with_way
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // A tap runs floatingAction only while the button is VISIBLE; during a fade-out the view
        // stays VISIBLE until the animation ends, so a tap then still acts.
        findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
            val button = findViewById<FloatingActionButton>(R.id.fab)
            if (button.visibility == View.VISIBLE) floatingAction?.invoke()
        }

        findViewById<View>(R.id.sos_btn).setOnClickListener { onSosClick() }

        // Runs before setUpViewModel because later handlers, such as sendSos and the menu items,
        // use the lateinit navigationController.
        setupNavigationControl()

        ActivityHelper.enterFullScreen(this, true)
        setInFulScreen(true)

        setUpViewModel()

        // Hide the floating button whenever a new fragment is attached
        supportFragmentManager.addFragmentOnAttachListener { _, _ ->
            fadeDisposable?.dispose()
            // The timer is disposed first so a pending fade-out does not run on a button that is
            // already hidden.
            val button = findViewById<FloatingActionButton>(R.id.fab)
            button.visibility = View.GONE
        }



    }

    /**
     * Stores the language, makes it the default locale and recreates the activity; on recreation
     * attachBaseContext wraps the new context with the stored language.
     */
    private fun switchLanguage(language: String) {
        preference.setLanguage(language)
        val myLocale = Locale(language)
        Locale.setDefault(myLocale)
        val config = this.baseContext.resources?.configuration
        config?.setLocale(myLocale)
        config?.setLayoutDirection(myLocale)
        if (config != null) this.baseContext?.createConfigurationContext(config)
        recreate()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the update prompt returns each time the user comes back
        // while the flag stays set.
        if (mainViewModel.updateClickFlag) {
            showDialog(App.instance.getString(R.string.message), App.instance.getString(R.string.new_version_is_avialable), App.instance.getString(R.string.update), { goToPlayStore() }, App.instance.getString(R.string.exit), { exitApp() }, null, false, false)
        }
    }


    private fun setupNavigationControl() {
        // The cast requires host_fragment to be a NavHostFragment; its controller is taken once
        // and kept for the activity's life.
        host = supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        navigationController = host.navController

        // These destinations count as top level, so on them the toolbar shows no up arrow and
        // navigateUp does not go back past them.
        val appBarConfiguration = AppBarConfiguration.Builder(
                R.id.dashboardFragment,
                R.id.nfcScanFragment,
                R.id.qrScanFragment,
                R.id.conductorLoginFragment,
                R.id.tripDetailsFragment,
                R.id.tripListForLoginFragment,
                R.id.splashFragment
        ).build()
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        NavigationUI.setupWithNavController(toolbar, navigationController, appBarConfiguration)
        // The toolbar button of a screen that enables the drawer opens it; elsewhere it goes up.
        toolbar.setNavigationOnClickListener {
            val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
            if (drawer.getDrawerLockMode(GravityCompat.START) == DrawerLayout.LOCK_MODE_UNLOCKED) drawer.openDrawer(GravityCompat.START)
            else NavigationUI.navigateUp(navigationController, appBarConfiguration)
        }

        // The drawer starts locked closed, so the toolbar button navigates up until a screen
        // unlocks the drawer.
        findViewById<DrawerLayout>(R.id.drawer_layout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START)
        // Graph labels are not shown as titles, so the toolbar stays without text on every
        // destination.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        this.title = ""
    }

    /**
     * While the drawer is open, back only closes it and consumes the press; the default back
     * handling runs only when the drawer is closed.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    /**
     * Both known items navigate through the graph and report the event as handled; any other item
     * goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            R.id.action_notification -> {
                navigationController.navigate(R.id.action_notification_list)
                true
            }
            R.id.technicalSupport -> {
                navigationController.navigate(R.id.action_technical_support)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Every selection closes the drawer and returns true, so the item shows as selected, even for
     * ids not matched here.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.about -> {
                Log.d("Clicked", "clicked")
                navigationController.navigate(R.id.action_about_us)
            }
            R.id.privacy -> {
                navigationController.navigate(R.id.action_privacy_policy)

            }
            R.id.rout_name -> {
                navigationController.navigate(R.id.action_trip_details)
            }
            R.id.tecnical_suport -> {
                Log.d("Clicked", "clicked")
                navigationController.navigate(R.id.action_technical_support)

            }
        }
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        return true
    }

    /**************************************************
     *                  LOADING VIEW                  *
     **************************************************/

    override fun hideLoading() {
        binder.isLoading = false
    }

    override fun toggleFloatingButtonSrc(iconRes: Int) {
        binder.floatingIcon = iconRes
    }

    /**
     * Only the intent's action string is read; any extra payload arrives in the second argument.
     * Unknown actions do nothing.
     */
    override fun performTask(task: Intent, any: Any?) {
        when (task.action) {
            Actions.START_LOCATION_SERVICE -> {
                // With no payload both flags default to true; a non-null payload must be a
                // LocationServiceOption for the cast to succeed.
                val locationOption: LocationServiceOption = if (any == null) LocationServiceOption(true, true) else any as LocationServiceOption
                startLocationUpdates(locationOption.needToSend, locationOption.needForegroundService)
            }
            Actions.STOP_LOCATION_SERVICE -> {
                stopLocationUpdates()
            }

            Actions.INIT_MAIN_VIEWMODEL -> {
                mainViewModel.initViewModel()
            }

            Actions.ACTION_SOS -> {
                sendSos()
            }

            Actions.ACTION_GET_CONFIG -> {
                mainViewModel.getConfigs()
            }

            Actions.FINISH_ACTIVITY -> {
                finish()
            }
            Actions.OPEN_PLAY_STORE -> {
                goToPlayStore()
            }
            Actions.EXIT_APP -> {
                exitApp()
            }
            else -> {
            }
        }
    }

    override fun showLoading(title: String, message: String, dialogDismiss: Boolean) {
        binder.message = message
        binder.isLoading = true
    }

    /**
     * initViewModel runs before the observers are added; LiveData hands its latest value to an
     * observer once the activity is started, so values set during initialisation still arrive.
     */
    private fun setUpViewModel() {

        mainViewModel.initViewModel()
        mainViewModel.infoMessage.observe(this, EventObserver {
            // A dialog request without a context is given this activity before it is shown;
            // loading requests below are treated the same way.
            if (it.context == null) it.context = this
            showDialog(it.title,
                    it.message,
                    it.positiveButton,
                    it.positiveAction,
                    it.negativeButton,
                    it.negativeAction,
                    it.neutralButton,
                    it.triggerActionOnDismiss,
                    it.canDismiss)
        })

        mainViewModel.loading.observe(this, EventObserver {
            if (it.isLoading) {
                if (it.context == null) {
                    it.context = this
                }
                showLoading(
                        it.title,
                        it.message,
                        it.canDismiss
                )
            } else {
                hideLoading()
            }
        })

        mainViewModel.action.observe(this, EventObserver {
            performTask(it.task, it.any)
        })

        mainViewModel.navDirections.observe(this, EventObserver {
            onNavigateAction(it)
        })

        mainViewModel.activityNavigation.observe(this, EventObserver {
            // An explicit intent takes priority; otherwise activityClass must be non-null, or the
            // !! throws.
            if (it.intent != null) onNavigateToActivity(it.intent!!, it.finishCurrent)
            else onNavigateToActivity(it.activityClass!!, it.finishCurrent)
        })

        mainViewModel.upNavigation.observe(this, EventObserver { onNavigateUp() })

        mainViewModel.navigate.observe(this, EventObserver {
            onNavigate(it.id, it.bundle)
        })
    }

    init {
        Log.v("NFC_RX", "MainActivity")
    }

    override fun onStart() {
        super.onStart()
        // Registered here and removed in onStop, so preference changes are handled only while the
        // activity is started.
        preference.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onStop() {
        super.onStop()
        preference.unregisterOnSharedPreferenceChangeListener()
    }

    /**
     * A ROUTE change refreshes the drawer header; IS_LOCATION_SERVICE_NEEDED re-reads the flag and
     * starts or stops location updates; other keys are ignored.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        when (key) {
            PreferenceProvider.Key.ROUTE -> {
                setSideBar()
            }
            PreferenceProvider.Key.IS_LOCATION_SERVICE_NEEDED -> {
                if (preference.isLocationServiceRequired) {
                    startLocationUpdates()
                } else {
                    stopLocationUpdates()
                }
            }
        }
    }

    /**
     * Handler for the SOS button; it takes the same path as ACTION_SOS in performTask.
     */
    fun onSosClick() {
        sendSos()
    }

    private fun sendSos() {
        navigationController.navigate(R.id.action_sos)
    }


    /**
     * When the system says a rationale should be shown, an explanation dialog comes first and its
     * OK button makes the request; otherwise the request goes straight to the system. Either way
     * the outcome arrives in onRequestPermissionsResult.
     */
    fun requestPhoneStatePermission() {
        if(ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_PHONE_STATE)) {
            Log.v(TAG,"Displaying permission rationale to provide additional context.")
            showDialog(
                    getString(R.string.app_permissions),
                    getString(R.string.permission_phone),
                    getString(R.string.ok),
                    {
                        ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.READ_PHONE_STATE), PHONE_STATE_PERMISSIONS_REQUEST_CODE)
                    },
                    null,
                    null
            )
        } else {
            Log.v(TAG,"Requesting permission")
            ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.READ_PHONE_STATE), PHONE_STATE_PERMISSIONS_REQUEST_CODE)
        }
    }

    /**
     * An empty result array, which the platform delivers when the request is interrupted, counts
     * as Canceled. Otherwise only the first entry is checked, because one permission is requested;
     * for example [PERMISSION_GRANTED] gives Granted. Each branch completes the current subject
     * and then replaces it for the next request.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if(requestCode == PHONE_STATE_PERMISSIONS_REQUEST_CODE) {
            when {
                grantResults.isEmpty() -> {
                    phoneStePermissionStatus.onSuccess(PermissionStatus.Canceled)
                    phoneStePermissionStatus = SingleSubject.create()
                }
                grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    phoneStePermissionStatus.onSuccess(PermissionStatus.Granted)
                    phoneStePermissionStatus = SingleSubject.create()
                }
                else -> {
                    phoneStePermissionStatus.onSuccess(PermissionStatus.Denied)
                    phoneStePermissionStatus = SingleSubject.create()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun setSideBar() {
        // Conductor name and route come from the stored trip details; when none are stored, both
        // header texts are set to null and show empty.
        findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<TextView>(R.id.conductor_name).text = preference.getTripDetails()?.conductorName
        findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<TextView>(R.id.route_name).text = preference.getTripDetails()?.route
    }

    // Shows the floating button on interaction and fades it out again after a delay
    override fun onUserInteraction() {
        super.onUserInteraction()
        // Runs only when isFloatingButtonEnabled returns true; otherwise interactions leave the
        // button alone.
        if (isFloatingButtonEnabled()) {
            fadeDisposable?.dispose()
            val button = findViewById<FloatingActionButton>(R.id.fab)
            // A fade-out already running is stopped without its end hiding the button.
            button.animation?.setAnimationListener(null)
            button.clearAnimation()
            // Fade-in runs only from GONE; a button that is already visible just has its timer
            // restarted.
            if (button.visibility == View.GONE) fadeInAnimation(findViewById(R.id.fab), 200)
            fadeDisposable = null
            // Worked timing: an interaction at 0 ms fades the button in over 200 ms, the timer
            // fires at 2000 ms, and the fade-out waits a further 1000 ms before fading for 1000
            // ms, so the button is gone at about 4000 ms. Any interaction before then restarts the
            // cycle.
            fadeDisposable = Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { fadeOutAnimation(findViewById(R.id.fab), 1000) }
        }
    }

    /**
     * Visibility becomes VISIBLE when the animation starts, so the alpha ramps up on a shown view;
     * the end does nothing and the view stays visible.
     */
    private fun fadeInAnimation(view: View, animationDuration: Long) {
        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.interpolator = DecelerateInterpolator()
        animation.duration = animationDuration
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        view.startAnimation(animation)
    }

    /**
     * The same value is used as start delay and as duration, so the view stays opaque for
     * animationDuration and then fades over animationDuration.
     */
    private fun fadeOutAnimation(view: View, animationDuration: Long) {
        val animation = AlphaAnimation(1.0f, 0.0f)
        animation.interpolator = AccelerateInterpolator()
        animation.startOffset = animationDuration
        animation.duration = animationDuration
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Setting GONE at the end is what lets the next interaction start a fade-in again.
                view.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        view.startAnimation(animation)
    }
}
