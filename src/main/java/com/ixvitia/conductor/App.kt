package com.ixvitia.conductor

import android.content.Context
import android.util.Log
import androidx.multidex.MultiDex
import com.google.firebase.FirebaseApp
import com.ixvitia.conductor.repository.ImageUtilsRepository
import com.ixvitia.conductor.utils.ImageUtils
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.IOException
import java.net.SocketException
import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App() {

    companion object {
        lateinit var instance: App
            private set
    }

    @Inject
    lateinit var imageUtilsRepository: ImageUtilsRepository

    override fun onCreate() {
        super.onCreate()
        // Reading App.instance before this line throws, because the property is lateinit.
        instance = this
        FirebaseApp.initializeApp(this)
        setupRx()
        // Hilt injects imageUtilsRepository during super.onCreate(), so this must stay after it.
        ImageUtils.initialize(imageUtilsRepository)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Must run in attachBaseContext, before any class from a secondary dex file is loaded.
        MultiDex.install(this)
    }

    private fun setupRx() {
        // Types not listed here fall through and are logged; network errors and interruptions
        // are dropped. Only NPE, IllegalArgumentException and IllegalStateException reach the
        // thread's handler, and only if the thread has one.
        RxJavaPlugins.setErrorHandler { throwable ->
            var e = throwable
            // UndeliverableException only wraps the error that could not be delivered, so the
            // checks below test its cause. A null cause matches none of them and is logged.
            if (e is UndeliverableException) {
                e = e.cause
            }
            if ((e is IOException) || (e is SocketException)) {
                // network errors are ignored
                return@setErrorHandler
            }
            if (e is InterruptedException) {
                // interruptions are ignored
                return@setErrorHandler
            }
            if ((e is NullPointerException) || (e is IllegalArgumentException)) {
                // forwarded to the thread's uncaught exception handler
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(
                    Thread.currentThread(),
                    e
                )
                return@setErrorHandler
            }
            if (e is IllegalStateException) {
                // forwarded to the thread's uncaught exception handler
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(
                    Thread.currentThread(),
                    e
                )
                return@setErrorHandler
            }
            Log.w("App", "Undeliverable exception", e)
        }
    }

}
