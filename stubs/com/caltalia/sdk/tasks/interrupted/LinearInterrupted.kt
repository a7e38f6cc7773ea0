// Stand-in for the Caltalia subscription SDK (not served): a retry delay growing linearly with the
// retry count.
package com.caltalia.sdk.tasks.interrupted

class LinearInterrupted(private val stepMs: Long = 1000L) : TimeInterruptedInteractor {
    override fun calculate(counter: Int): Long = (counter + 1) * stepMs
}
