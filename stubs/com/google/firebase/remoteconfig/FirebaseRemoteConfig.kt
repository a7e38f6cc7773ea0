// Stand-in for Firebase Remote Config (not served): there is no server, so values come from the
// defaults the app sets with setDefaultsAsync; fetchAndActivate activates the values given as
// settings (system properties drumpad.remoteConfig.KEY=VALUE) and, without any, fetches nothing.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import java.util.concurrent.ConcurrentHashMap

class FirebaseRemoteConfig private constructor() {

    private val defaults = ConcurrentHashMap<String, Any>()
    private val activated = ConcurrentHashMap<String, Any>()

    @Volatile
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Task(null)
    }

    /** Replaces the defaults with the given ones. */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        this.defaults.clear()
        this.defaults.putAll(defaults)
        return Task(null)
    }

    /** Activates the values given as settings; completes with whether there were any. */
    fun fetchAndActivate(): Task<Boolean> {
        val properties = System.getProperties()
        val fetched = properties.stringPropertyNames().filter { it.startsWith(SETTING_PREFIX) }
            .associate { it.removePrefix(SETTING_PREFIX) to properties.getProperty(it) }
        // Merges into earlier activations, so a dropped property stays active; Remote Config
        // replaces the whole active set.
        activated.putAll(fetched)
        // True whenever any property exists, even one already active; Remote Config answers false
        // then.
        return Task(fetched.isNotEmpty())
    }

    private fun value(key: String): Any? = activated[key] ?: defaults[key]

    /** The activated value or default for the key as text, or "" when it has none. */
    fun getString(key: String): String = value(key)?.toString() ?: DEFAULT_VALUE_FOR_STRING

    /** The activated value or default for the key as a number, or 0 when it has none or it is not a number. */
    fun getLong(key: String): Long = when (val value = value(key)) {
        is Number -> value.toLong()
        is String -> value.trim().toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG
        else -> DEFAULT_VALUE_FOR_LONG
    }

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        private const val SETTING_PREFIX = "drumpad.remoteConfig."

        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
