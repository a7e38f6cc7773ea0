/*
 * Builds the Dagger component, supplies WorkManager with a Dagger-backed worker factory, and at
 * startup enables crash collection and starts the attribution and Caltalia SDKs. DaggerApplication
 * injects daggerWorkerFactory during super.onCreate(), and WorkManager later reads it through
 * getWorkManagerConfiguration. The AppsFlyer listener only writes conversion data, open
 * attribution and failures to the log, and only when LOGS_ENABLED is set.
 */
package com.oblatro.drumpadapps

import android.util.Log
import androidx.work.Configuration
import com.caltalia.sdk.Caltalia
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.oblatro.drumpadapps.configuration.Configuration.LOGS_ENABLED
import com.oblatro.drumpadapps.di.ApplicationModule
import com.oblatro.drumpadapps.di.DaggerApplicationComponent
import com.oblatro.drumpadapps.di.DaggerWorkerFactory
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import javax.inject.Inject

class DrumPadApplication :
    DaggerApplication(),
    Configuration.Provider {

    /**
     * Reading this before injection has run throws, so WorkManager must not ask for its
     * configuration before super.onCreate() completes.
     */
    @Inject
    lateinit var daggerWorkerFactory: DaggerWorkerFactory

    /**
     * ApplicationModule receives this application instance so its bindings can provide it.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerApplicationComponent
            .builder()
            .applicationModule(ApplicationModule(this))
            .build()
    }

    override fun onCreate() {
        super.onCreate()

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // region AppsFlyer configuration
        val conversionDataListener = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
                // map is used only to loop over the entries and its result is discarded; a null
                // map logs nothing.
                conversionData?.map {
                    if (LOGS_ENABLED) {
                        Log.i(LOG_TAG, "conversion_attribute:  ${it.key} = ${it.value}")
                    }
                }
            }

            override fun onConversionDataFail(errorMessage: String?) {
                if (LOGS_ENABLED) {
                    Log.e(LOG_TAG, "error onAttributionFailure :  $errorMessage")
                }
            }

            override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
                attributionData?.map {
                    if (LOGS_ENABLED) {
                        Log.d(LOG_TAG, "onAppOpen_attribute: ${it.key} = ${it.value}")
                    }
                }
            }

            override fun onAttributionFailure(errorMessage: String?) {
                if (LOGS_ENABLED) {
                    Log.e(LOG_TAG, "error onAttributionFailure :  $errorMessage")
                }
            }
        }

        // init registers the listener with the SDK before start is called with this application.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionDataListener, this)
        AppsFlyerLib.getInstance().start(this)
        // endregion

        // region Caltalia configuration
        Caltalia.start(this, "YOUR_CALTALIA_API_KEY")
        // endregion
    }

    /**
     * WorkManager calls this when it initializes on demand, and the returned configuration makes
     * it create workers through daggerWorkerFactory.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setWorkerFactory(daggerWorkerFactory)
            .build()
    }

    companion object {
        private const val LOG_TAG = "DrumPadApp"
    }
}
