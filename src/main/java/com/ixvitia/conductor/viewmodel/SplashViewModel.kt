package com.ixvitia.conductor.viewmodel

import android.content.Intent

import androidx.lifecycle.LiveData

import com.ixvitia.conductor.R
import com.ixvitia.conductor.constants.Actions
import com.ixvitia.conductor.kxt.Throwable.log
import com.ixvitia.conductor.models.Config
import com.ixvitia.conductor.models.ScanType
import com.ixvitia.conductor.repository.SplashViewModelRepository
import com.ixvitia.conductor.ui.screens.SplashFragmentArgs

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Shows the splash for a delay taken from the repository, then decides the first screen from the
 * stored config, trip state and login state.
 */
class SplashViewModel(private val repository: SplashViewModelRepository) : IxvitiaBaseViewModel() {

    /**
     * Stays true until the timer fires, so a config delivered early through onConfig does not
     * navigate before the splash delay has passed.
     */
    private var isWaiting: Boolean = true

    init {
        Observable.timer(repository.getWaiting(), TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                isWaiting = false
                // Runs on the main thread once the delay ends; with no stored config and a
                // non-blank base URL nothing navigates here, and onConfig is left to move on.
                checkConfig()
            }.let { add(it) }
    }

    val configLiveData: LiveData<Config>
        get() = repository.getConfigLiveData()

    private fun checkConfig() {
        val config = repository.getConfig()
        if (config != null) {
            goToNextScreen(config)
        } else if (repository.getBaseUrl().isBlank()) {
            onNavigate(R.id.action_splashFragment_to_schoolRegisterFragment)
        }
    }

    fun onConfig(config: Config) {
        // Configs arriving during the splash delay are dropped, because checkConfig reads the
        // stored config itself when the timer fires.
        if (!isWaiting) {
            goToNextScreen(config)
        }
    }

    private fun goToNextScreen(config: Config) {

        // To validate whether trip details call is completed or not
        if (!repository.isTripCompleted() && repository.isTripDataAvailable()) {

            // After trip details call is completed, check whether the trip is ended or not. If the trip is ended
            // we will navigate user to TripDetails screen. If not, navigate to the dashboard when students are
            // present, otherwise to trip details.
            if (repository.isTripEnded()) {
                onNavigate(R.id.action_splash_to_tripDetails)
            } else {
                    val disposable = repository.getStudentCount().subscribe({ studentCount ->
                        if (studentCount > 0) {
                            onNavigate(R.id.action_splash_to_dashboard)
                        } else {
                            onNavigate(R.id.action_splash_to_tripDetails)
                        }
                    }, {
                        it.log()
                    })
                    // Registered with the base view model so the student count subscription is
                    // disposed with it.
                    add(disposable)
            }
        } else {
            // If trip completed or no trip data, navigate by scan type, otherwise by login state.
            when (config.scanType) {
                ScanType.NFC -> onNavigate(R.id.action_splash_to_nfcScan)
                ScanType.QRCode -> onNavigate(R.id.action_splashFragment_to_qrScanFragment)
                else -> {
                    // Null and blank auth values both count as logged out.
                    when (repository.getAuth().isNullOrBlank()) {
                        true -> onNavigate(R.id.action_splash_to_conductorLogin)
                        false -> onNavigate(R.id.action_splashFragment_to_tripListForLoginFragment)
                    }
                }
            }
        }
    }

    fun setArgs(args: SplashFragmentArgs) {
        if (args.isFromRegisterSchool) {
            // Only runs when the splash is reached from school registration.
            performTask(Intent(Actions.INIT_MAIN_VIEWMODEL), null)
        }
    }
}
