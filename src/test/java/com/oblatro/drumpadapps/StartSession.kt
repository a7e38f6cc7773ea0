package com.oblatro.drumpadapps

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * The start: the real DrumPadApplication (Robolectric creates it from the manifest) and
 * MainActivity, launched as the launcher does, then the typed commands from standard input.
 * Run through [StartMain]; the name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartSession {

    @Test
    fun run() {
        val contentServer = StartContentServer.start()
        try {
            val activity = StartPhone.launch().get()
            print(StartPhone.screen())
            // The splash leaves by itself after its animation and the track import.
            StartPhone.waitUntil(SPLASH_TIMEOUT_MS) {
                StartPhone.currentScreen(activity).let { it != null && it != "SplashFragment" }
            }
            print(StartPhone.screen())
            System.out.flush()

            val reader = BufferedReader(InputStreamReader(System.`in`))
            while (true) {
                print("> ")
                System.out.flush()
                val line = reader.readLine() ?: break
                val command = line.trim()
                if (command.isEmpty()) {
                    continue
                }
                val name = command.substringBefore(' ')
                val argument = command.substringAfter(' ', "").trim()
                if (name == "quit") {
                    break
                }
                try {
                    when (name) {
                        "tap" -> StartPhone.tap(argument)
                        "longtap" -> StartPhone.longTap(argument)
                        "type" -> StartPhone.type(
                            argument.substringBefore(' '),
                            argument.substringAfter(' ', "")
                        )
                        "back" -> StartPhone.back()
                        "wait" -> StartPhone.waitMs(argument.toLong())
                        "show" -> Unit
                        "shot" -> {
                            StartPhone.shot(argument)
                            println("saved $argument")
                            continue
                        }
                        else -> {
                            println("commands: tap ID, tap ID#N, longtap ID, type ID TEXT, back, wait MS, show, shot FILE.png, quit")
                            continue
                        }
                    }
                } catch (e: Exception) {
                    println("error: ${e.message ?: e.javaClass.simpleName}")
                    continue
                }
                StartPhone.waitMs(SETTLE_MS)
                if (activity.isFinishing) {
                    println("the app was left")
                    break
                }
                print(StartPhone.screen())
            }
            System.out.flush()
        } finally {
            contentServer?.close()
        }
    }

    companion object {
        private const val SPLASH_TIMEOUT_MS = 20_000L
        private const val SETTLE_MS = 300L
    }
}
