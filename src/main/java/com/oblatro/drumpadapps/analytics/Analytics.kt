/*
 * Sends each event to Amplitude, AppsFlyer, Firebase and Facebook through one public log call. The
 * vararg pairs are wrapped in an AnalyticsEvent. Each service then gets its own conversion of
 * them: a JSON object, a map, a Firebase parameter bundle or an Android Bundle. As a singleton, it
 * keeps one Facebook logger for the whole app.
 */
package com.oblatro.drumpadapps.analytics

import android.app.Application
import android.os.Bundle
import com.amplitude.api.Amplitude
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Analytics @Inject constructor(private val application: Application) {

    private var facebookLogger = AppEventsLogger.newLogger(application)

    fun log(eventName: String, vararg properties: Pair<String, Any>) {
        // The spread operator passes the pairs on as separate arguments.
        log(AnalyticsEvent(eventName, *properties))
    }

    private fun log(event: AnalyticsEvent) {
        logAmplitudeEvent(event)
        logAppsFlyerEvent(event)
        logFirebaseEvent(event)
        logFacebookEvent(event)
    }

    private fun logAmplitudeEvent(event: AnalyticsEvent) {
        // Empty properties are sent as null rather than as an empty JSON object.
        val parameters = if(event.properties.isEmpty()) {
            null
        } else {
            JSONObject().apply {
                event.properties.forEach {
                    put(it.first, it.second)
                }
            }
        }

        Amplitude.getInstance().logEvent(event.type, parameters)
    }

    private fun logAppsFlyerEvent(event: AnalyticsEvent) {
        // mapOf keeps the last value for a repeated key, so ("a", 1) and ("a", 2) give a=2.
        AppsFlyerLib.getInstance().logEvent(application.applicationContext, event.type, mapOf(*event.properties))
    }

    private fun logFirebaseEvent(event: AnalyticsEvent) {
        val instance = FirebaseAnalytics.getInstance(application.applicationContext)

        val builder = ParametersBuilder()

        event.properties.forEach {
            // Only String, Int and Long values are added, with Int widened to Long; values of any
            // other type, such as Boolean or Double, are left out.
            when(it.second) {
                is String -> builder.param(it.first, it.second as String)
                is Int -> builder.param(it.first, (it.second as Int).toLong())
                is Long -> builder.param(it.first, it.second as Long)
            }
        }

        // Unlike the Amplitude and Facebook paths, an event with no properties still sends an
        // empty bundle here.
        instance.logEvent(event.type, builder.bundle)
    }

    private fun logFacebookEvent(event: AnalyticsEvent) {
        val parameters = if(event.properties.isEmpty()) {
            null
        } else {
            Bundle().apply {
                event.properties.forEach {
                    // Handles the same three types as the Firebase path, but an Int stays an Int;
                    // other types are left out, so the bundle can end up empty.
                    when(it.second) {
                        is String -> putString(it.first, it.second as String)
                        is Int -> putInt(it.first, it.second as Int)
                        is Long -> putLong(it.first, it.second as Long)
                    }
                }
            }
        }

        facebookLogger.logEvent(event.type, parameters)
    }
}
