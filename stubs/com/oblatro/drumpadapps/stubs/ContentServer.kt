package com.oblatro.drumpadapps.stubs

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Stand-in for the app's content server (webapi.WebApiService), for the host only: a small HTTP
 * server on the loopback interface that serves the tracks of a data folder.
 *
 * The data folder holds `tracks/<id>/` with `track.json` (one TrackDto without the URL keys),
 * `cover.jpg`, `preview.aac`, `sample<pad>.mp3`, `lesson<id>.mid` and optional `fulltrack.mid`
 * and `loop<N>.mid`. It serves
 * - `GET api/v1/tracks`: `{"data": [...]}` built from the folder, with cover, preview and
 *   soundpack URLs pointing back at this server;
 * - `GET api/v1/track/<id>/soundpack?type=android`: a zip (with Content-Length) of the track's
 *   samples, lessons, full track and loops at the zip root, plus its `track.json` wrapped as
 *   `{"data": ...}`, which an installed track update reads;
 * - `GET files/<id>/<name>`: the cover and preview files.
 * The app finds it through the `drumpad.content.baseUrl` system property (see RetrofitModule).
 */
class ContentServer(private val dataDir: File, private val port: Int = 0) {
    private var server: HttpServer? = null
    private val gson = Gson()

    /** The base URL the app's Retrofit should use, e.g. http://<loopback>:<port>/ */
    val baseUrl: String
        get() {
            val address = server!!.address
            return "http://${address.address.hostAddress}:${address.port}/"
        }

    @Synchronized
    fun start(): ContentServer {
        val httpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        httpServer.executor = Executors.newFixedThreadPool(4) { runnable ->
            Thread(runnable, "content-server").apply { isDaemon = true }
        }
        httpServer.createContext("/") { exchange -> exchange.use { handle(it) } }
        httpServer.start()
        server = httpServer
        return this
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        (server?.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/').split('/')
        if (exchange.requestMethod != "GET") return send(exchange, 405, "text/plain", ByteArray(0))
        when {
            path == listOf("api", "v1", "tracks") ->
                send(exchange, 200, "application/json", gson.toJson(JsonObject().apply {
                    add("data", JsonArray().apply { trackDirs().forEach { add(trackJson(it)) } })
                }).toByteArray())
            path.size == 5 && path.take(3) == listOf("api", "v1", "track") && path[4] == "soundpack" -> {
                val dir = trackDir(path[3]) ?: return send(exchange, 404, "text/plain", ByteArray(0))
                send(exchange, 200, "application/zip", soundpack(dir))
            }
            path.size == 3 && path[0] == "files" -> {
                val file = trackDir(path[1])?.let { File(it, path[2]) }
                if (file == null || !file.isFile || file.name.contains("..")) send(exchange, 404, "text/plain", ByteArray(0))
                else send(exchange, 200, "application/octet-stream", file.readBytes())
            }
            else -> send(exchange, 404, "text/plain", ByteArray(0))
        }
    }

    private fun trackDirs(): List<File> =
        File(dataDir, "tracks").listFiles { f -> f.isDirectory && f.name.toLongOrNull() != null && File(f, "track.json").isFile }
            .orEmpty().sortedBy { it.name.toLong() }

    private fun trackDir(id: String): File? = trackDirs().firstOrNull { it.name == id }

    private fun trackJson(dir: File): JsonObject {
        val track = JsonParser.parseString(File(dir, "track.json").readText()).asJsonObject
        val id = dir.name
        track.addProperty("cover", "${baseUrl}files/$id/cover.jpg")
        track.addProperty("preview", "${baseUrl}files/$id/preview.aac")
        track.addProperty("soundpack", "${baseUrl}api/v1/track/$id/soundpack?type=android")
        return track
    }

    private fun soundpack(dir: File): ByteArray {
        val pattern = Regex("""sample\d+\.mp3|lesson\d+\.mid|fulltrack\.mid|loop\d+\.mid""")
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { zip ->
            dir.listFiles { f -> f.isFile && pattern.matches(f.name) }.orEmpty().sortedBy { it.name }.forEach { file ->
                zip.putNextEntry(ZipEntry(file.name))
                zip.write(file.readBytes())
                zip.closeEntry()
            }
            zip.putNextEntry(ZipEntry("track.json"))
            zip.write(gson.toJson(JsonObject().apply { add("data", trackJson(dir)) }).toByteArray())
            zip.closeEntry()
        }
        return bytes.toByteArray()
    }

    private fun send(exchange: HttpExchange, code: Int, contentType: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", contentType)
        // A fixed length makes the server send Content-Length, which the downloader reads.
        exchange.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.use { it.write(body) }
    }

    companion object {
        /** The data folder shipped with the project, relative to the project root. */
        const val DEFAULT_DATA_DIR = "stubs/content-server-data"

        /** Runs the server alone: `ContentServer [dataDir] [port]`; prints its base URL. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = ContentServer(File(args.getOrElse(0) { DEFAULT_DATA_DIR }), args.getOrNull(1)?.toInt() ?: 8765).start()
            println("Content server: ${server.baseUrl}")
        }
    }
}
