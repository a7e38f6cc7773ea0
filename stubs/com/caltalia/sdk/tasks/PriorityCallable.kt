// Stand-in for the Caltalia subscription SDK (not served): a service call with a queue priority and
// a retry counter, run by LoopRunnable.
package com.caltalia.sdk.tasks

import java.util.concurrent.Callable

interface PriorityCallable<T> : Callable<T> {
    val priority: Int
    var counter: Int
}
