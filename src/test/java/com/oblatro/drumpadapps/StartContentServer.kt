package com.oblatro.drumpadapps

import java.io.Closeable

/**
 * Starts the content server stand-in on loopback for the start command, when it is in the build.
 */
object StartContentServer {
    fun start(): Closeable? = null
}
