// Stand-in for the sign-in service (login page, `v1/userinfo`, `v1/logout`) and the profile/user-data service
// (`/api/preference/play`, `/api/playlist/v3`, `/api/history/v2`): users, their tokens and their data, in memory.
package stubs.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class Users {

    private class Playlist(val businessId: String, var name: String, var type: String) {
        val bookmarks = LinkedHashMap<String, JsonObject>()
    }

    private class User(val id: String, val login: String) {
        val favorites = LinkedHashMap<String, JsonObject>()
        val playlists = linkedMapOf("watch_later" to Playlist("watch_later", "Watch later", "watch_later"))
        val history = LinkedHashMap<String, JsonObject>()
    }

    private val users = LinkedHashMap<String, User>()
    private val tokens = ConcurrentHashMap<String, User>()
    private val bookmarkIds = AtomicLong()

    private fun user(call: Call) = call.header("Authorization")?.removePrefix("Bearer ")?.trim()?.let(tokens::get)

    private fun ok(body: Any) = Reply(200, body)

    /** `login`: a form that signs in by user name and redirects to `redirect` with `token`; `v1/userinfo`, `v1/logout`. */
    fun signIn(call: Call): Reply = when ("${call.method} ${call.path.joinToString("/")}") {
        "GET login" -> Reply(200, """<!DOCTYPE html><title>Sign in (stand-in)</title><form method="post" action="login">
            |<input type="hidden" name="redirect" value="${call.query.getValue("redirect").replace("&", "&amp;").replace("\"", "&quot;")}">
            |<label>User name <input name="user" required></label> <button type="submit">Sign in</button></form>""".trimMargin(), "text/html")
        "POST login" -> {
            val form = Call.form(call.body)
            val login = form.getValue("user").trim().ifEmpty { error("user name missing") }
            val user = synchronized(users) { users.getOrPut(login) { User((users.size + 1).toString(), login) } }
            val token = UUID.randomUUID().toString()
            tokens[token] = user
            val redirect = form.getValue("redirect")
            Reply(302, headers = mapOf("Location" to redirect + (if ('?' in redirect) "&" else "?") + "token=" + token))
        }
        "GET v1/userinfo" -> user(call)?.let { ok(mapOf("id" to it.id, "login" to it.login, "displayName" to it.login.substringBefore('@'))) }
        "DELETE v1/logout" -> call.header("Authorization")?.removePrefix("Bearer ")?.trim()?.let(tokens::remove)?.let { StandInServer.NO_CONTENT }
        else -> StandInServer.NOT_FOUND
    } ?: Reply(401)

    /** The signed-in user's favourites, playlists and history. */
    fun profile(call: Call): Reply {
        val user = user(call) ?: return Reply(401)
        val path = call.path.drop(1)
        val body by lazy { JsonParser.parseString(call.body) }
        return synchronized(user) {
            when (path.take(2)) {
                listOf("preference", "play") -> favorites(user, call.method, path.drop(2)) { body }
                listOf("playlist", "v3") -> playlists(user, call, path.drop(2)) { body }
                listOf("history", "v2") -> history(user, call, path.drop(2)) { body }
                else -> null
            }
        } ?: StandInServer.NOT_FOUND
    }

    private fun favorites(user: User, method: String, path: List<String>, body: () -> JsonElement): Reply? {
        if (path.isNotEmpty() && path[0] != "favorites") return null
        val favorite = path.getOrNull(1)?.let(user.favorites::get)
        return when ("$method ${path.size} ${path.drop(2).joinToString("/")}") {
            "GET 0 " -> ok(mapOf("favorites" to user.favorites))
            "PUT 0 " -> {
                user.favorites.clear()
                body().asJsonObject["favorites"]?.asJsonObject?.entrySet()?.forEach { user.favorites[it.key] = it.value.asJsonObject }
                StandInServer.NO_CONTENT
            }
            "GET 1 " -> ok(user.favorites)
            "GET 2 " -> favorite?.let(::ok)
            "PUT 2 " -> StandInServer.NO_CONTENT.also { user.favorites[path[1]] = body().asJsonObject }
            "DELETE 2 " -> user.favorites.remove(path[1])?.let { StandInServer.NO_CONTENT }
            "PUT 3 date" -> favorite?.addProperty("date", body().asLong)?.let { StandInServer.NO_CONTENT }
            "PUT 4 notifications/newod" ->
                favorite?.add("notifications", JsonObject().apply { addProperty("newod", body().asBoolean) })?.let { StandInServer.NO_CONTENT }
            else -> null
        }
    }

    private fun playlists(user: User, call: Call, path: List<String>, body: () -> JsonElement): Reply? {
        val playlist = path.firstOrNull()?.let(user.playlists::get)
        fun json(p: Playlist) = mapOf("businessId" to p.businessId, "name" to p.name, "type" to p.type)
        fun add(bookmark: JsonElement): JsonObject {
            val itemId = bookmark.asJsonObject["itemId"].asString
            return JsonObject().apply {
                addProperty("id", playlist!!.bookmarks[itemId]?.get("id")?.asLong ?: bookmarkIds.incrementAndGet())
                addProperty("date", bookmark.asJsonObject["date"].asLong)
                addProperty("itemId", itemId)
                playlist.bookmarks[itemId] = this
            }
        }
        return when ("${call.method} ${path.size}") {
            "GET 0" -> ok(mapOf("playlists" to user.playlists.values.map(::json)))
            "POST 1" -> {
                val sent = body().asJsonObject
                val id = sent["businessId"]?.asString ?: path[0]
                val p = user.playlists.getOrPut(id) { Playlist(id, "", "standard") }
                p.name = sent["name"]?.asString ?: p.name
                p.type = sent["type"]?.asString ?: p.type
                ok(json(p))
            }
            "GET 1" -> playlist?.let { ok(json(it) + ("bookmarks" to it.bookmarks.values.sortedByDescending { b -> b["date"].asLong })) }
            "DELETE 1" -> user.playlists.remove(path[0])?.let { StandInServer.NO_CONTENT }
            "POST 2" -> playlist?.let { ok(add(body())) }
            "PUT 2" -> playlist?.let { ok(body().asJsonArray.map(::add)) }
            "DELETE 2" -> playlist?.let {
                call.query["mediaIds"]?.split(',')?.forEach(it.bookmarks::remove) ?: it.bookmarks.clear()
                StandInServer.NO_CONTENT
            }
            "DELETE 3" -> playlist?.bookmarks?.values?.removeIf { it["id"].asLong == path[2].toLong() }?.let { StandInServer.NO_CONTENT }
            else -> null
        }
    }

    /** Entries by item, the newest write winning; deletions are kept (flag `deleted`) so other devices learn of them. */
    private fun history(user: User, call: Call, path: List<String>, body: () -> JsonElement): Reply? {
        fun JsonObject.date() = this["date"].asLong
        fun save(entry: JsonElement) {
            val sent = entry.asJsonObject
            val itemId = sent["item_id"].asString
            if ((user.history[itemId]?.date() ?: Long.MIN_VALUE) > sent.date()) return
            user.history[itemId] = JsonObject().apply {
                listOf("item_id", "date", "device_id", "last_playback_position", "deleted").forEach { key -> sent[key]?.let { add(key, it) } }
            }
        }
        fun delete(entry: JsonObject) {
            entry.addProperty("deleted", true)
            entry.addProperty("date", System.currentTimeMillis())
        }
        return when ("${call.method} ${path.joinToString("/")}") {
            "GET " -> {
                val before = call.query["before"]?.toLong() ?: Long.MAX_VALUE
                val after = call.query["after"]?.toLong() ?: Long.MIN_VALUE
                val limit = call.query["limit"]?.toInt() ?: 100
                val items = user.history.values.filter {
                    (call.query["with_deleted"] == "true" || it["deleted"]?.asBoolean != true) && it.date() < before && it.date() > after
                }.sortedByDescending { it.date() }
                val shown = items.take(limit)
                ok(mapOf(
                    "data" to shown, "total" to items.size, "next" to shown.lastOrNull()?.takeIf { items.size > limit }?.let { call.url("before" to it.date()) },
                    "last_update" to (user.history.values.maxOfOrNull { it.date() } ?: 0L)
                ))
            }
            "POST " -> StandInServer.NO_CONTENT.also { save(body()) }
            "POST batch" -> StandInServer.NO_CONTENT.also { body().asJsonObject["data"].asJsonArray.forEach(::save) }
            "DELETE " -> StandInServer.NO_CONTENT.also { user.history.values.forEach(::delete) }
            else -> if (call.method == "DELETE" && path.size == 1) user.history[path[0]]?.let { delete(it); StandInServer.NO_CONTENT } else null
        }
    }
}
