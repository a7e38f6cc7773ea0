/*
 * Drives the app by hand from the console: it starts the content server, launches MainActivity,
 * waits past the splash until the next screen shows views of its own, then reads one command per
 * line from standard input and maps it to a StartPhone action. After an ordinary command it waits
 * 300 ms, prints what the app opened elsewhere, stops if the activity is finishing, and prints the
 * screen. "reopen", "shot", the help text and errors skip that step through continue. The server
 * is closed in finally, whether the session ends on quit, end of input or the app being left.
 */
package com.oblatro.drumpadapps

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * The start: the real DrumPadApplication (Robolectric creates it from the manifest) and
 * MainActivity, launched as the launcher does, then the typed commands from standard input.
 * Run through [StartMain]; the name keeps it out of the test run. The screen is a phone's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartSession {

    @Test
    fun run() {
        val contentServer = StartContentServer.start()
        try {
            // This is a var because "reopen" replaces it, and showFirstScreen reads
            // controller.get() on each poll, so it follows the new activity.
            var controller = StartPhone.launch()
            // The splash leaves by itself after its animation and the track import.
            fun showFirstScreen() {
                print(StartPhone.screen())
                // Keeps polling, for up to 20 s, while no screen is known yet or the splash is
                // still current.
                StartPhone.waitUntil(SPLASH_TIMEOUT_MS) {
                    StartPhone.currentScreen(controller.get()).let { it != null && it != "SplashFragment" }
                }
                // Then, as a person does, until that screen shows views of its own (the onboarding's first slide).
                StartPhone.waitUntil(SPLASH_TIMEOUT_MS) { StartPhone.screenShown(controller.get()) }
                print(StartPhone.screen())
                System.out.flush()
            }
            showFirstScreen()

            val reader = BufferedReader(InputStreamReader(System.`in`))
            while (true) {
                print("> ")
                System.out.flush()
                // A null line means standard input has ended, which stops the session just as
                // "quit" does.
                val line = reader.readLine() ?: break
                val command = line.trim()
                if (command.isEmpty()) {
                    continue
                }
                // For "type name_edit_text hello world" the name is "type" and the argument is
                // "name_edit_text hello world", which type splits again into the view id and
                // "hello world"; a lone "back" gets an empty argument from the "" default.
                val name = command.substringBefore(' ')
                val argument = command.substringAfter(' ', "").trim()
                if (name == "quit") {
                    break
                }
                try {
                    when (name) {
                        "tap" -> if (argument.startsWith('"')) StartPhone.tapText(argument.trim('"')) else StartPhone.tap(argument)
                        "longtap" -> StartPhone.longTap(argument)
                        "type" -> StartPhone.type(
                            argument.substringBefore(' '),
                            argument.substringAfter(' ', "")
                        )
                        "back" -> StartPhone.back()
                        "wait" -> StartPhone.waitMs(argument.toLong())
                        "swipe" -> StartPhone.swipe(argument.substringBefore(' '), argument.substringAfter(' ', ""))
                        "show" -> Unit
                        "reopen" -> {
                            // The home key, then the launcher: the activity goes, a new one starts in the same install.
                            controller.pause().stop().destroy()
                            controller = StartPhone.launch()
                            showFirstScreen()
                            // showFirstScreen has already printed the new screen, so the settle
                            // and print below are skipped.
                            continue
                        }
                        "shot" -> {
                            StartPhone.shot(argument)
                            println("saved $argument")
                            continue
                        }
                        else -> {
                            println("commands: tap ID, tap ID#N, tap \"TEXT\", longtap ID, type ID TEXT, swipe ID up|down|left|right, back, wait MS, show, reopen, shot FILE.png, quit")
                            continue
                        }
                    }
                } catch (e: Exception) {
                    // Any failed action, such as "wait abc" throwing NumberFormatException, is
                    // reported and the loop goes on without reprinting the screen.
                    println("error: ${e.message ?: e.javaClass.simpleName}")
                    continue
                }
                // "show" does nothing itself and reaches here, so it only reprints; the pause lets
                // posted work run before the screen is read.
                StartPhone.waitMs(SETTLE_MS)
                StartPhone.openedElsewhere().forEach(::println)
                if (controller.get().isFinishing) {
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
