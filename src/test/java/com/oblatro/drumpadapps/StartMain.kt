/*
 * Runs the StartSession test class through JUnitCore as a plain main program, prints each
 * failure's stack trace to standard error, and exits with 0 only when every test passed.
 */
package com.oblatro.drumpadapps

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * The README's start command: runs [StartSession] under Robolectric, which starts the real
 * DrumPadApplication and MainActivity and reads the typed commands from standard input.
 */
object StartMain {
    @JvmStatic
    fun main(args: Array<String>) {
        // Defaults Robolectric to jars that are not preinstrumented, and keeps any value already
        // given on the command line.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
        }
        val result = JUnitCore().run(StartSession::class.java)
        result.failures.forEach { failure ->
            System.err.println(failure.trace)
        }
        System.out.flush()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
