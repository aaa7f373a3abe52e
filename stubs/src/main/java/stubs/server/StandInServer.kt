// Stand-in for the servers the apps call (content integration layer, profile/user-data service, sign-in, middleware, status messages):
// one local HTTP server on 127.0.0.1 answering from the catalogue.json it ships and from what clients send.
package stubs.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/** One request: decoded path segments and query, body, and the base URL the client used. */
class Call(private val exchange: HttpExchange) {
    val method: String = exchange.requestMethod
    val base = "http://" + exchange.requestHeaders.getFirst("Host") + "/"
    val path: List<String> = exchange.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.map { decode(it.replace("+", "%2B")) }
    val query: Map<String, String> = form(exchange.requestURI.rawQuery)
    val body: String by lazy { exchange.requestBody.readBytes().decodeToString() }

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    /** This request's URL with the given query parameters replaced. */
    fun url(vararg replaced: Pair<String, Any>): String =
        base + exchange.requestURI.rawPath.trimStart('/') + "?" + (query + replaced.map { it.first to it.second.toString() })
            .entries.joinToString("&") { encode(it.key) + "=" + encode(it.value) }

    companion object {
        fun decode(s: String): String = URLDecoder.decode(s, Charsets.UTF_8)
        fun encode(s: String): String = URLEncoder.encode(s, Charsets.UTF_8)
        fun form(s: String?): Map<String, String> = s.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }
    }
}

/** An answer: a body turned into JSON (unless it is a String or ByteArray), with its status and headers. */
class Reply(val status: Int, val body: Any? = null, val type: String = "application/json", val headers: Map<String, String> = emptyMap())

class StandInServer(private val port: Int = 0) {

    /** The content served, from the catalogue.json shipped here; a test may put another in its place. */
    var catalogue = Catalogue(javaClass.getResourceAsStream("catalogue.json")!!.reader().readText())
    private val users = Users()
    var middleware = Middleware(javaClass.getResourceAsStream("catalogue.json")!!.reader().readText())
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** "http://127.0.0.1:<port>/", the value for the hosts of the integration layer, the profile service, sign-in, middleware and status. */
    val baseUrl: String get() = "http://127.0.0.1:${server!!.address.port}/"

    fun start(): StandInServer {
        val pool = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { handle(it) }
            this.executor = pool
            start()
        }
        executor = pool
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            answer(Call(exchange))
        } catch (e: Exception) {
            Reply(400, mapOf("error" to e.toString()))
        }
        val bytes = when (val body = reply.body) {
            null -> null
            is ByteArray -> body
            is String -> body.toByteArray()
            else -> gson.toJson(body).toByteArray()
        }
        exchange.responseHeaders.add("Content-Type", reply.type)
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(reply.status, bytes?.size?.toLong() ?: -1)
        bytes?.let { exchange.responseBody.write(it) }
        exchange.close()
    }

    private fun answer(call: Call): Reply = when {
        call.path.firstOrNull() == "images" -> image(call.path)
        call.path.firstOrNull() == "api" -> users.profile(call)
        call.path.firstOrNull() in setOf("login", "v1") -> users.signIn(call)
        "2.0" in call.path -> catalogue.answer(call)
        call.path.firstOrNull() in setOf("middleware", "status") -> middleware.answer(call)
        else -> NOT_FOUND
    }

    /** A solid PNG whose colour comes from the image's path; `…/scale/width/<w>` sets its width (16:9). */
    private fun image(path: List<String>): Reply {
        val key = path.takeWhile { it != "scale" }.joinToString("/")
        val width = path.dropWhile { it != "scale" }.lastOrNull()?.toIntOrNull()?.coerceIn(16, 1920) ?: 480
        val picture = BufferedImage(width, width * 9 / 16, BufferedImage.TYPE_INT_RGB)
        picture.createGraphics().run {
            color = Color(Color.HSBtoRGB((key.hashCode() and 0xffff) / 65536f, 0.5f, 0.8f))
            fillRect(0, 0, picture.width, picture.height)
        }
        return Reply(200, ByteArrayOutputStream().also { ImageIO.write(picture, "png", it) }.toByteArray(), "image/png")
    }

    companion object {
        val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
        val NOT_FOUND = Reply(404)
        val NO_CONTENT = Reply(204)

        /** Starts on the port given as first argument (default 0: a free one) and prints the base URL. */
        @JvmStatic
        fun main(args: Array<String>) {
            println(StandInServer(args.firstOrNull()?.toInt() ?: 0).start().baseUrl)
        }
    }
}
