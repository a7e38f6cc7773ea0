// Stand-in for the Caltalia subscription SDK (not served): a task with a queue priority.
package com.caltalia.sdk.tasks

interface PriorityRunnable : Runnable {
    val priority: Int
}
