// Stand-in for the app middleware (`middleware/v1/…`: update check, "what's new", deep-link reports) and the
// service-status messages (`status/v1/<bu>/message`): answers computed from the request and the "middleware"
// part of catalogue.json.
package stubs.server

import com.google.gson.JsonObject
import java.util.Collections

class Middleware(json: String) {

    private class Data(
        val minimumVersion: String, val latestVersion: String, val releaseNotes: String,
        val whatsNew: Map<String, String>, val statusMessages: Map<String, Map<String, String>>
    )

    private class Root(val middleware: Data)

    private val data = StandInServer.gson.fromJson(json, Root::class.java).middleware

    /** Deep links reported by the apps, in order. */
    val deepLinkReports: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())

    fun answer(call: Call): Reply = when ("${call.method} ${call.path.joinToString("/")}") {
        "GET middleware/v1/update" -> Reply(200, update(call.query.getValue("version")))
        "GET middleware/v1/whatsnew" -> data.whatsNew[call.query.getValue("version")]?.let { Reply(200, mapOf("text" to it)) } ?: StandInServer.NOT_FOUND
        "POST middleware/v1/deeplinks" -> report(StandInServer.gson.fromJson(call.body, JsonObject::class.java))
        else -> if (call.method == "GET" && call.path.size == 4 && call.path[0] == "status" && call.path[3] == "message") {
            Reply(200, mapOf("data" to data.statusMessages[call.path[2].lowercase()]))
        } else StandInServer.NOT_FOUND
    }

    /** Below the minimum version an update is mandatory, below the latest one recommended. */
    private fun update(version: String): Map<String, String> = when {
        compare(version, data.minimumVersion) < 0 -> mapOf("type" to "Mandatory", "text" to data.releaseNotes)
        compare(version, data.latestVersion) < 0 -> mapOf("type" to "Optional", "text" to data.releaseNotes)
        else -> mapOf("type" to "None", "text" to "")
    }

    private fun report(report: JsonObject): Reply {
        if (report.get("url")?.asString.isNullOrBlank()) return Reply(400, mapOf("error" to "url missing"))
        deepLinkReports.add(report)
        return StandInServer.NO_CONTENT
    }

    private fun compare(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        return (0 until maxOf(x.size, y.size)).map { (x.getOrNull(it) ?: 0).compareTo(y.getOrNull(it) ?: 0) }.firstOrNull { it != 0 } ?: 0
    }
}
