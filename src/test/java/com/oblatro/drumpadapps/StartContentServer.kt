/*
 * Loads the server class by name through reflection, so this compiles whether or not that class is
 * on the classpath, and returns null when it is absent. When present, it builds the server with
 * the data directory and port 0, starts it, and reads the base URL only after start. The URL is
 * then published as the system property before the app launches. The returned Closeable stops that
 * same instance.
 */
package com.oblatro.drumpadapps

import java.io.Closeable
import java.io.File

/**
 * Starts the content server stand-in (stubs/, `ContentServer`) on a free loopback port for the
 * start command, when it is in the build, and points the app's base URL setting at it.
 */
object StartContentServer {
    private const val SERVER_CLASS = "com.oblatro.drumpadapps.stubs.ContentServer"
    private const val BASE_URL_PROPERTY = "drumpad.content.baseUrl"
    private const val DATA_DIR = "stubs/content-server-data"

    fun start(): Closeable? {
        val serverClass = try {
            Class.forName(SERVER_CLASS)
        } catch (e: ClassNotFoundException) {
            println("(no content server stand-in in the build)")
            return null
        }
        val server = serverClass
            .getConstructor(File::class.java, Int::class.javaPrimitiveType)
            .newInstance(File(DATA_DIR), 0)
        serverClass.getMethod("start").invoke(server)
        val baseUrl = serverClass.getMethod("getBaseUrl").invoke(server) as String
        System.setProperty(BASE_URL_PROPERTY, baseUrl)
        println("content server stand-in at $baseUrl")
        return Closeable { serverClass.getMethod("stop").invoke(server) }
    }
}
