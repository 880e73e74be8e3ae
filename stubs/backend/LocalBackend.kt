// Stands in for the app's own backend (OMS, customer-app gateway and CMS hosts): a small HTTP server on
// this machine that keeps customers, OTPs, sessions, places, quotes, orders and wallets in memory.
// The app reaches it through the porter.backend setting (hosts/BackendOverride.kt).
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.GZIPInputStream
import javax.imageio.ImageIO

/** An error answered in the app's error shape {status, error}, or in [body] when a call's own error shape differs. */
class ApiError(val status: Int, message: String, val body: Any? = null) : Exception(message)

/** One request as the handlers see it; [customer] is set when the auth headers name a live session. */
class Call(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val body: JsonElement?,
    val customer: Customer?,
    val token: String?,
) {
    val me: Customer get() = customer ?: throw ApiError(401, "Session expired, please log in again")
    val obj: JsonObject get() = body as? JsonObject ?: throw ApiError(400, "A JSON object body is required")
}

/**
 * The server. start() binds to the loopback address on the given port (0 picks a free one);
 * url is the value for the porter.backend setting. Tests may start and stop it in-process.
 */
class LocalBackend(private val requestedPort: Int = 0) {
    val store = BackendStore()

    /** Each call answered, as `METHOD /path -> status`, in order. */
    val answered: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    val port: Int get() = server?.address?.port ?: throw IllegalStateException("not started")
    val url: String get() = "http://${InetAddress.getLoopbackAddress().hostAddress}:$port"

    private class Route(val methods: Set<String>, val auth: Boolean, val handle: (Call) -> Any?)
    private val routes = HashMap<String, Route>()
    /** The pages the app's web views load (path to HTML), served to anyone. */
    internal val pages = HashMap<String, String>()

    /**
     * Registers [paths] (without the leading slash or a .json suffix) for the given methods; a "*"
     * third or last segment stands for any id there, and the path "*" for a path that is a bare id.
     */
    internal fun on(methods: String, vararg paths: String, auth: Boolean = true, handle: (Call) -> Any?) {
        val route = Route(methods.split(",").toSet(), auth, handle)
        paths.forEach { routes[it] = route }
    }

    init {
        Endpoints(this).register()
    }

    fun start(): LocalBackend {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0)
        http.createContext("/") { exchange ->
            try {
                serve(exchange)
            } finally {
                exchange.close()
            }
        }
        executor = Executors.newCachedThreadPool().also { http.executor = it }
        http.start()
        server = http
        log("listening on $url")
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        log("stopped")
    }

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trim('/').removeSuffix(".json")
        val method = exchange.requestMethod.uppercase()
        val (status, body) = try {
            if (path.startsWith("assets/")) return sendImage(exchange)
            pages[path]?.let { return send(exchange, 200, "text/html; charset=utf-8", it.toByteArray()) }
            val route = routes[path] ?: routes[path.split("/").let { if (it.size > 2) (it.take(2) + "*" + it.drop(3)).joinToString("/") else path }]
                // A last segment that is an id (Veldalia/olc/order/{crn})
                ?: routes[path.substringBeforeLast('/') + "/*"]?.takeIf { '/' in path }
                ?: routes["*"]?.takeIf { path.isNotEmpty() && '/' !in path }
                // Ids in the last segments after three fixed ones (customers/gst_info/gst_details/{request id}/{gstin})
                ?: routes[path.split("/").take(3).joinToString("/") + "/**"]
                ?: throw ApiError(404, "No endpoint $method /$path")
            if (method !in route.methods) throw ApiError(405, "$method not allowed on /$path")
            val body = readBody(exchange)
            // The older Retrofit calls (the order API's, AuthenticatedRequest) carry the session in their body's auth_token.
            val token = exchange.requestHeaders.getFirst("auth-token") ?: body.str("auth_token")
            val customer = store.sessionCustomer(token)
            if (route.auth && customer == null) throw ApiError(401, "Session expired, please log in again")
            val call = Call(method, path, query(exchange.requestURI.rawQuery), body, customer, token)
            val result = synchronized(store) { route.handle(call) }
            200 to js(result ?: emptyMap<String, Any>())
        } catch (e: ApiError) {
            e.status to (e.body?.let { js(it) } ?: errorBody(e.status, e.message))
        } catch (e: Exception) {
            400 to errorBody(400, e.message ?: e.toString())
        }
        answered += "$method /$path -> $status"
        log("$method /$path -> $status")
        send(exchange, status, "application/json; charset=utf-8", body.toString().toByteArray())
    }

    private fun send(exchange: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun errorBody(status: Int, message: String?) = obj("status" to status, "error" to (message ?: "Error"))

    private fun readBody(exchange: HttpExchange): JsonElement? {
        val gzip = exchange.requestHeaders.getFirst("Content-Encoding")?.contains("gzip") == true
        val raw = exchange.requestBody.readBytes()
        // The app's event sync sends its events gzipped as the body itself (application/gzip), with no Content-Encoding
        val gzipped = gzip || (raw.size > 2 && raw[0] == 0x1f.toByte() && raw[1] == 0x8b.toByte())
        val text = (if (gzipped) GZIPInputStream(raw.inputStream()).readBytes() else raw).toString(Charsets.UTF_8).trim()
        if (text.isEmpty()) return null
        return try {
            Json.parseToJsonElement(text)
        } catch (e: Exception) {
            JsonPrimitive(text)
        }
    }

    private fun query(raw: String?): Map<String, String> =
        raw?.split("&")?.filter { it.isNotEmpty() }?.associate {
            val key = it.substringBefore("=")
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
        } ?: emptyMap()

    /** Vehicle and offer images: a one-colour square, as no art is kept here. */
    private fun sendImage(exchange: HttpExchange) {
        val image = java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = java.awt.Color(0x3F, 0x51, 0xB5)
        g.fillRect(0, 0, 48, 48)
        g.dispose()
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        send(exchange, 200, "image/png", out.toByteArray())
    }

    companion object {
        fun log(message: String) = println("[backend] $message")

        /** Starts the server alone: `java -cp ... stubs.backend.LocalBackend [port]` (default 8080). */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = LocalBackend(args.firstOrNull()?.toInt() ?: 8080).start()
            println("Run the app with -Dporter.backend=${backend.url}")
        }
    }
}
