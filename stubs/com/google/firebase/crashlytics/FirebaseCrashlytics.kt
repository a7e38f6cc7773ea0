// Stand-in for Firebase Crashlytics (not served): nothing is collected or sent; the collection
// setting is only kept.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    /**
     * Starts false; Crashlytics itself collects by default.
     */
    @Volatile
    var isCrashlyticsCollectionEnabled = false
        private set

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        isCrashlyticsCollectionEnabled = enabled
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
