// Stand-in for the Caltalia subscription SDK (not served): how long to wait before a retry.
package com.caltalia.sdk.tasks.interrupted

interface TimeInterruptedInteractor {
    /** Milliseconds to sleep before retry number counter + 1. */
    fun calculate(counter: Int): Long
}
