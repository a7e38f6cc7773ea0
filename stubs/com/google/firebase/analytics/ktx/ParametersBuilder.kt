// Stand-in for Firebase Analytics' Kotlin extensions (not served): builds an event's parameter
// Bundle.
package com.google.firebase.analytics.ktx

import android.os.Bundle

class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }

    /** Analytics keeps integer parameters as longs. */
    fun param(key: String, value: Int) {
        bundle.putLong(key, value.toLong())
    }

    fun param(key: String, value: Long) {
        bundle.putLong(key, value)
    }
}
