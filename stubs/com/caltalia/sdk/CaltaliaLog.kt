// Stand-in for the Caltalia subscription SDK (not served): the SDK's debug log.
package com.caltalia.sdk

import android.util.Log

object CaltaliaLog {
    private const val TAG = "Caltalia"

    fun log(message: String) {
        Log.d(TAG, message)
    }
}
