/*
 * Runs a prioritized callable and passes its result to the callback. On failure it sleeps for a
 * delay computed from the callable's counter, then runs again. Retries stop on a 401 or 403
 * network error, or once the counter passes COUNT. The counter is stored on the callable, not
 * here, so it is never reset after a success, and a later run of the same callable starts from the
 * count already reached.
 */
package com.caltalia.sdk.tasks

import com.caltalia.sdk.CaltaliaLog
import com.caltalia.sdk.client.NetworkException
import com.caltalia.sdk.tasks.interrupted.LinearInterrupted
import com.caltalia.sdk.tasks.interrupted.TimeInterruptedInteractor

class LoopRunnable<T>(
    private val callable: PriorityCallable<T>,
    private val interrupted: TimeInterruptedInteractor = LinearInterrupted(),
    private val callback: (T) -> Unit
) : PriorityRunnable {

    override val priority = callable.priority

    /**
     * Each retry calls run() again on the same thread, so every attempt adds a stack frame; COUNT
     * keeps that depth bounded.
     */
    override fun run() {
        try {
            val response = callable.call()
            callback(response)
        } catch (e: Exception) {
            CaltaliaLog.log("Throw with exception: $e")
            // not retry because of authentication error
            if (e is NetworkException && (e.code == 401 || e.code == 403)) {
                CaltaliaLog.log("Response code: ${e.code} signal for cancel request")
                return
            }
            // try to repeat
            try {
                // On the first failure the counter is still 0, so the interactor decides the delay
                // for each attempt number.
                val sleepTime = interrupted.calculate(callable.counter)
                CaltaliaLog.log("sleep for $sleepTime milliseconds")
                Thread.sleep(sleepTime)
            } catch (e: InterruptedException) {
                CaltaliaLog.log("InterruptedException: $e")
            } finally {
                CaltaliaLog.log("finally restart task $callable with counter: ${callable.counter}")
                // The increment sits in finally, so an interrupted sleep still counts as an
                // attempt. Trace: failures with counter 0 through 9 raise it to 1 through 10, and
                // each of those runs again; the eleventh failure raises it to 11 > 10 and stops,
                // for up to 11 calls in total.
                callable.counter++
                if (callable.counter > COUNT) {
                    CaltaliaLog.log("Stop retry $callable after 10 steps")
                } else {
                    this.run()
                }
            }
        }
    }

    companion object {
        private const val COUNT = 10
    }
}
