// Stand-in for the content integration layer ("2.0/…" paths): media, show, song and program lists, media
// compositions, program guides, search, topics and configured pages with their sections, computed from catalogue.json,
// the request and the clicks clients post.
package stubs.server

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap

class Catalogue(json: String) {

    private class Channel(val id: String, val title: String, val transmission: String, val nonSrg: Boolean, val schedule: List<List<String>>)
    private class Show(
        val id: String, val title: String, val transmission: String, val channel: String, val topic: String,
        val lead: String?, val description: String?
    )
    private class Media(
        val id: String, val show: String?, val channel: String?, val type: String?, val title: String, val lead: String?,
        val description: String?, val hoursAgo: Int, val minutes: Int, val clicks: Int, val blockReason: String?,
        val subtitles: List<String>?, val segments: List<List<Any>>?, val expiresInDays: Int?, val webFirst: Boolean,
        val signLanguage: Boolean, val download: Boolean, val related: List<List<String>>?
    )
    private class Topic(val id: String, val title: String)

    /**
     * list: a media list name; topic/show filter it ("*": the topic or show of the page); a ShowSection lists shows.
     * overview: whether the section has a detail page (default: all but a SimpleSection).
     */
    private class Section(
        val id: String, val type: String, val representation: String, val title: String?, val list: String?, val topic: String?,
        val show: String?, val transmission: String?, val published: Boolean?, val link: String?, val overview: Boolean?
    )

    /** A page found by id, product ("topic"/"show": the template of every topic or show page). */
    private class Page(val id: String, val product: String?, val type: String, val title: String?, val description: String?, val sections: List<String>)
    private class Data(
        val topics: List<Topic>, val channels: List<Channel>, val shows: List<Show>, val media: List<Media>, val songs: List<List<Any>>,
        val sections: List<Section>, val pages: List<Page>
    )
    private class Slot(val start: Long, val end: Long, val show: Show)

    private val data = StandInServer.gson.fromJson(json, Data::class.java)
    private val shows = data.shows.associateBy { it.id }
    private val channels = data.channels.associateBy { it.id }
    private val media = data.media.associateBy { it.id }
    private val clicks = ConcurrentHashMap<String, Int>()

    fun answer(call: Call): Reply = Request(call).reply()

    private inner class Request(val call: Call) {
        val q = call.query
        val apiPath = call.path.drop(call.path.indexOf("2.0") + 1)
        val hasVendor = apiPath.firstOrNull() !in setOf("media", "mediaList", "showList", "mediaComposition", "episodeComposition", "mediaStatistic")
        val rest = if (hasVendor) apiPath.drop(1) else apiPath
        val bu = (if (hasVendor) apiPath.firstOrNull() else (apiPath + urns()).firstNotNullOfOrNull { Regex("^urn:(\\w+):").find(it)?.groupValues?.get(1) })
            ?.lowercase() ?: "srf"
        // The current time, rounded down to the whole minute; every media date here is taken as
        // hoursAgo before it, so the catalogue never ages, unlike the real integration layer,
        // whose dates are fixed publication times.
        val now = System.currentTimeMillis() / MINUTE * MINUTE
        val zone: ZoneId = ZoneId.systemDefault()

        fun reply(): Reply = (if (call.method == "POST") {
            match("mediaStatistic/byUrn/*/clicked")?.let { (u) -> media[id(u)]?.let { clicks.merge(it.id, 1, Int::plus); StandInServer.NO_CONTENT } }
        } else {
            match("mediaList/byUrns")?.let { mediaList(urns().mapNotNull { media[id(it)] }, null) }
                ?: match("showList/byUrns")?.let { list(urns().mapNotNull { shows[id(it)] }.map(::show), null) }
                ?: match("mediaList/latest/byTopicUrn/*")?.let { (t) -> mediaList(onDemand().filter { topicOf(it) == id(t) }.latest()) }
                ?: match("mediaList/mostClicked/byTopicUrn/*")?.let { (t) -> mediaList(onDemand().filter { topicOf(it) == id(t) }.mostClicked()) }
                ?: match("mediaList/recommended/byUrn/*")?.let { (u) -> media[id(u)]?.let(::recommended) }
                ?: match("mediaList/latestEpisodes/byShowUrns")?.let { mediaList(latestByShows()) }
                ?: match("mediaList/video/scheduledLivestreams/liveCenter")?.let { mediaList(liveCenter()) }
                ?: match("mediaList/video/byDate/*")?.let { (d) -> mediaList(onDemand("VIDEO").filter { day(it) == d }.latest()) }
                ?: match("mediaList/video/*")?.let { (name) -> videoList(name)?.let { mediaList(it) } }
                ?: match("mediaList/audio/byDate/*/byChannel/*")?.let { (d, c) ->
                    mediaList(onDemand("AUDIO").filter { channelOf(it)?.id == c && day(it) == d }.latest())
                }
                ?: match("mediaList/*/*/byChannel/*")?.let { (type, name, c) -> channelList(type.uppercase(), name, c)?.let { mediaList(it) } }
                ?: match("episodeComposition/latestByShow/byUrn/*")?.let { (s) -> shows[id(s)]?.let(::episodes) }
                ?: match("songList/radio/byChannel/*")?.let { (c) -> channels[c]?.let { list(songs(it)) } }
                ?: match("programList/*/byChannel/*")?.let { (_, c) -> channels[c]?.let(::programList) }
                ?: match("programGuide/tv/byDate/*")?.let { (d) -> guide(d, false) }
                ?: match("programGuideNonSrg/tv/byDate/*")?.let { (d) -> guide(d.removeSuffix(".json"), true) }
                ?: match("searchResultMediaList")?.let { searchMedias() }
                ?: match("searchResultShowList")?.let { searchShows() }
                ?: match("mediaComposition/byUrn/*")?.let { (u) -> composition(u) }
                ?: match("media/byUrn/*")?.let { (u) -> media[id(u)]?.let { Reply(200, media(it)) } }
                ?: match("mediaList/audio/livestreams")?.let { mediaList(data.media.filter { type(it) == "LIVESTREAM" && mediaType(it) == "AUDIO" }) }
                ?: match("showList/*/alphabetical")?.let { (t) ->
                    list(data.shows.filter { it.transmission == t && (q["channelId"] == null || it.channel == q["channelId"]) }.sortedBy { it.title }.map(::show))
                }
                ?: match("showList/mostClickedSearchResults")?.let {
                    list(data.shows.filter { it.transmission == q["transmission"] }.sortedByDescending { s -> onDemand().filter { it.show == s.id }.sumOf(::clicks) }.map(::show))
                }
                ?: match("topicList/*")?.let { (t) -> list(data.topics.filter { tp -> data.shows.any { it.topic == tp.id && it.transmission == t } }.map { topic(it, t) }) }
                ?: match("nowAndNext/*/byChannel/*")?.let { (_, c) -> channels[c]?.let(::nowAndNext) }
                ?: match("page/byProduct/*")?.let { (product) -> data.pages.firstOrNull { it.product == product && it.type == "LANDING_PAGE" }?.let { page(it, null) } }
                ?: match("page/byTopicUrn/*")?.let { (t) -> data.topics.firstOrNull { it.id == id(t) }?.let { page(template("topic"), it.id, it.title, t) } }
                ?: match("page/byShowUrn/*")?.let { (s) -> shows[id(s)]?.let { page(template("show"), it.id, it.title) } }
                ?: match("page/*")?.let { (id) -> data.pages.firstOrNull { it.id == id && it.product == null }?.let { page(it, null) } }
                ?: match("section/*")?.let { (id) -> section(id)?.let { Reply(200, sectionJson(it.first, id)) } }
                ?: match("mediaList/bySection/*")?.let { (id) -> section(id)?.let { (s, arg) -> sectionMedia(s, arg) } }
                ?: match("showList/bySection/*")?.let { (id) -> section(id)?.let { (s, arg) -> sectionShows(s, arg) } }
        }) ?: StandInServer.NOT_FOUND

        fun match(pattern: String): List<String>? {
            val parts = pattern.split('/')
            if (parts.size != rest.size || parts.indices.any { parts[it] != "*" && parts[it] != rest[it] }) return null
            return parts.indices.filter { parts[it] == "*" }.map { rest[it] }
        }

        fun urns() = q["urns"]?.split(',').orEmpty()
        fun id(urn: String) = urn.substringAfterLast(':')
        fun flag(name: String) = q[name]?.toBoolean()
        fun format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        fun time(millis: Long): String = format().format(millis)
        fun parse(name: String): Long? = q[name]?.let { format().parse(it).time }

        // What a catalogue entry is, derived from its show or channel.
        fun showOf(m: Media) = m.show?.let(shows::get)
        fun channelOf(m: Media) = channels[showOf(m)?.channel ?: m.channel]
        fun topicOf(m: Media) = showOf(m)?.topic
        fun type(m: Media) = m.type ?: "EPISODE"
        fun mediaType(m: Media) = if ((showOf(m)?.transmission ?: channelOf(m)?.transmission) == "RADIO") "AUDIO" else "VIDEO"
        fun date(m: Media) = now - m.hoursAgo * HOUR
        fun day(m: Media) = Instant.ofEpochMilli(date(m)).atZone(zone).toLocalDate().toString()
        fun isLive(m: Media) = type(m) == "LIVESTREAM" || type(m) == "SCHEDULED_LIVESTREAM"
        fun validTo(m: Media) = if (type(m) == "SCHEDULED_LIVESTREAM") date(m) + m.minutes * MINUTE else m.expiresInDays?.let { now + it * 24 * HOUR }
        fun clicks(m: Media) = m.clicks + (clicks[m.id] ?: 0)
        fun onDemand(mediaType: String? = null) = data.media.filter { !isLive(it) && date(it) <= now && (mediaType == null || mediaType(it) == mediaType) }
        fun scheduled() = data.media.filter { type(it) == "SCHEDULED_LIVESTREAM" && validTo(it)!! > now }.sortedBy(::date)
        fun List<Media>.latest() = sortedByDescending(::date)
        fun List<Media>.mostClicked() = sortedByDescending(::clicks)

        // JSON as the integration layer's model names it.
        fun image(kind: String, id: String) = mapOf("url" to "${call.base}images/$bu/$kind/$id")
        fun urn(m: Media) = "urn:$bu:${mediaType(m).lowercase()}:${m.id}"
        fun showUrn(s: Show) = "urn:$bu:show:${s.transmission.lowercase()}:${s.id}"
        fun show(s: Show) = mapOf(
            "id" to s.id, "urn" to showUrn(s), "vendor" to bu.uppercase(), "transmission" to s.transmission, "title" to s.title,
            "imageUrl" to image("show", s.id), "lead" to s.lead, "description" to s.description, "primaryChannelId" to s.channel
        )
        fun channel(c: Channel) =
            mapOf("id" to c.id, "vendor" to bu.uppercase(), "transmission" to c.transmission, "title" to c.title, "imageUrl" to image("channel", c.id))
        fun variants(m: Media) = m.subtitles?.map { mapOf("locale" to it, "language" to Locale.forLanguageTag(it).getDisplayLanguage(Locale.ENGLISH)) }
        fun metadata(m: Media, id: String, type: String, title: String, date: Long, duration: Long) = mapOf(
            "id" to id, "urn" to "urn:$bu:${mediaType(m).lowercase()}:$id", "vendor" to bu.uppercase(), "type" to type,
            "mediaType" to mediaType(m), "title" to title, "imageUrl" to image("media", id), "imageTitle" to title, "date" to time(date),
            "duration" to duration, "blockReason" to m.blockReason, "playableAbroad" to (m.blockReason != "GEOBLOCK")
        )
        fun media(m: Media): Map<String, Any?> = metadata(m, m.id, type(m), m.title, date(m), m.minutes * MINUTE) + mapOf(
            "lead" to m.lead, "description" to m.description, "validTo" to validTo(m)?.let(::time),
            "validFrom" to date(m).takeIf { type(m) == "SCHEDULED_LIVESTREAM" }?.let(::time),
            "podcastHdUrl" to "${call.base}podcasts/${m.id}.mp3".takeIf { m.download },
            "show" to showOf(m)?.let(::show), "channel" to channelOf(m)?.let(::channel), "presentation" to "DEFAULT",
            "subtitleVariants" to variants(m)
        )
        fun segments(m: Media) = m.segments?.mapIndexed { i, (title, from, to) ->
            metadata(m, "${m.id}-s${i + 1}", "CLIP", title as String, date(m), ((to as Number).toLong() - (from as Number).toLong()) * 1000) +
                mapOf("markIn" to from.toLong() * 1000, "markOut" to to.toLong() * 1000)
        }
        /** related: [id, title, description], the id a media of the catalogue (given as its URN) or a web address. */
        fun chapter(m: Media) = media(m) + mapOf(
            "segmentList" to segments(m),
            "relatedContentList" to m.related?.map { (id, title, description) -> mapOf("id" to (media[id]?.let(::urn) ?: id), "title" to title, "description" to description) },
            "resources" to listOfNotNull(mapOf(
                "url" to "${call.base}streams/${urn(m)}.m3u8", "streamingMethod" to "HLS", "quality" to "HD", "presentation" to "DEFAULT",
                "live" to isLive(m), "dvr" to (type(m) == "LIVESTREAM"), "subtitleVariants" to variants(m)
            ).takeIf { m.blockReason == null })
        )

        /** One page of [items] (`pageSize`, default [default], null: all; `page` from 1) and the URL of the next. */
        fun list(items: List<Any>, default: Int? = 10, vararg extra: Pair<String, Any?>): Reply {
            val size = q["pageSize"].let { if (it == "unlimited") null else it?.toIntOrNull() ?: default }
            val page = q["page"]?.toIntOrNull() ?: 1
            val shown = if (size == null) items else items.drop((page - 1) * size).take(size)
            val next = if (size != null && items.size > page * size) call.url("page" to page + 1) else null
            return Reply(200, mapOf("data" to shown, "next" to next) + extra)
        }
        fun mediaList(items: List<Media>, default: Int? = 10, vararg extra: Pair<String, Any?>) = list(items.map(::media), default, *extra)

        fun recommended(m: Media) = mediaList(
            onDemand(mediaType(m)).filter { it != m && (it.show == m.show || topicOf(it) == topicOf(m)) }
                .sortedWith(compareBy({ it.show != m.show }, { -clicks(it) })),
            10, "recommendationId" to "recommended-${m.id}"
        )

        fun latestByShows(): List<Media> {
            val ids = urns().map(::id)
            val min = parse("minPublishDate") ?: Long.MIN_VALUE
            val max = parse("maxPublishDate") ?: Long.MAX_VALUE
            return onDemand().filter {
                it.show in ids && date(it) in min..max &&
                    when (q["filter"]) { "EPISODES_ONLY" -> type(it) == "EPISODE"; "NO_EPISODES" -> type(it) != "EPISODE"; else -> true }
            }.latest()
        }

        fun videoList(name: String): List<Media>? {
            val videos = onDemand("VIDEO")
            return when (name) {
                "trendingAndEditorial" -> videos.filter { date(it) > now - 7 * 24 * HOUR }.mostClicked()
                "mostClicked" -> videos.mostClicked()
                "soonExpiring" -> videos.filter { validTo(it) != null }.sortedBy(::validTo)
                "latestEpisodes" -> videos.filter { type(it) == "EPISODE" }.latest()
                "webFirst" -> videos.filter { it.webFirst }.latest()
                "scheduledLivestreams" -> scheduled()
                "livestreams" -> data.media.filter { type(it) == "LIVESTREAM" && mediaType(it) == "VIDEO" }
                else -> null
            }?.filter { (flag("onlyEpisodes") != true || type(it) == "EPISODE") && (flag("signLanguageOnly") != true || it.signLanguage) }
        }

        /** Upcoming events, or past episodes of the shows that hold events. */
        fun liveCenter(): List<Media> = if (q["type"] == "EPISODE") {
            val eventShows = data.media.filter { type(it) == "SCHEDULED_LIVESTREAM" }.map { it.show }
            onDemand("VIDEO").filter { type(it) == "EPISODE" && it.show in eventShows }.latest()
        } else scheduled()

        fun channelList(mediaType: String, name: String, channelId: String): List<Media>? {
            val items = onDemand(mediaType).filter { channelOf(it)?.id == channelId }
            return when (name) {
                "latest" -> items.latest()
                "latestEpisodes" -> items.filter { type(it) == "EPISODE" }.latest()
                "mostClicked" -> items.mostClicked()
                else -> null
            }
        }

        fun episodes(s: Show) = list(
            onDemand().filter { it.show == s.id && type(it) == "EPISODE" }.latest()
                .map { mapOf("id" to it.id, "title" to it.title, "mediaList" to listOf(media(it))) },
            10, "show" to show(s)
        )

        /** The channel's playlist of the last three hours, newest first: the songs cycle with a per-channel offset. */
        fun songs(c: Channel): List<Any> {
            // The songs of catalogue.json repeat in one fixed loop, shifted per channel by the
            // hash of its id, so every channel plays the same list; the real service lists the
            // songs a channel actually aired.
            val lengths = data.songs.map { (it[2] as Number).toLong() * 1000 }
            val cycle = lengths.sum()
            val time = System.currentTimeMillis()
            val cycleStart = time - Math.floorMod(time + c.id.hashCode() * 7919L, cycle)
            return (0..3 * HOUR / cycle + 1).flatMap { back ->
                var start = cycleStart - back * cycle
                data.songs.indices.map { k -> Triple(k, start, lengths[k]).also { start += lengths[k] } }
            }.filter { it.second in time - 3 * HOUR..time }.sortedByDescending { it.second }.map { (k, start, length) ->
                mapOf(
                    "title" to data.songs[k][0], "date" to time(start), "duration" to length, "isPlayingNow" to (time < start + length),
                    "artist" to mapOf("name" to data.songs[k][1])
                )
            }
        }

        /** The channel's programs on [day]: each schedule entry lasts until the next one (the last until the next day's first). */
        fun slots(c: Channel, day: LocalDate) = c.schedule.mapIndexed { i, (time, showId) ->
            fun at(d: LocalDate, t: String) = d.atTime(LocalTime.parse(t)).atZone(zone).toInstant().toEpochMilli()
            // Every day of the guide repeats the channel's single schedule from catalogue.json,
            // whereas a real program guide changes from day to day.
            Slot(at(day, time), c.schedule.getOrNull(i + 1)?.let { at(day, it[0]) } ?: at(day.plusDays(1), c.schedule[0][0]), shows.getValue(showId))
        }

        /** Past programs lead to the show's episode, the one on air to the channel's livestream. */
        fun program(c: Channel, s: Slot) = mapOf(
            "title" to s.show.title, "startTime" to time(s.start), "endTime" to time(s.end), "show" to show(s.show),
            "imageUrl" to image("show", s.show.id), "subtitle" to "", "lead" to (s.show.lead ?: ""),
            "description" to (s.show.description ?: ""), "youthProtectionColor" to "NONE",
            "mediaUrn" to when {
                s.end <= now -> onDemand().filter { it.show == s.show.id && type(it) == "EPISODE" && date(it) <= s.end }.maxByOrNull(::date)
                s.start <= now -> data.media.firstOrNull { it.channel == c.id && type(it) == "LIVESTREAM" }
                else -> null
            }?.let(::urn)
        )

        fun programList(c: Channel): Reply {
            val min = parse("minEndTime") ?: Long.MIN_VALUE
            val max = parse("maxStartTime") ?: Long.MAX_VALUE
            val today = LocalDate.now(zone)
            return list((-1L..1L).flatMap { slots(c, today.plusDays(it)) }.filter { it.end > min && it.start <= max }.map { program(c, it) })
        }

        fun guide(date: String, nonSrg: Boolean) = Reply(200, mapOf("list" to data.channels.filter { it.transmission == "TV" && it.nonSrg == nonSrg }.map { c ->
            mapOf("channel" to channel(c), "programList" to slots(c, LocalDate.parse(date)).map { program(c, it) })
        }))

        fun matches(vararg texts: String?) = q["q"].orEmpty().split(' ').filter { it.isNotBlank() }
            .all { word -> texts.any { it?.contains(word, ignoreCase = true) == true } }

        fun searchMedias(): Reply {
            val hits = data.media.filter {
                type(it) != "LIVESTREAM" && matches(it.title, it.lead, it.description, showOf(it)?.title) &&
                    (q["mediaType"] == null || mediaType(it) == q["mediaType"]) &&
                    (flag("subtitlesAvailable") == null || flag("subtitlesAvailable") == !it.subtitles.isNullOrEmpty()) &&
                    (flag("downloadAvailable") == null || flag("downloadAvailable") == it.download) &&
                    (flag("playableAbroad") == null || flag("playableAbroad") == (it.blockReason != "GEOBLOCK"))
            }
            val showIds = q["showUrns"]?.split(',')?.map(::id)
            val topicIds = q["topicUrns"]?.split(',')?.map(::id)
            val shown = hits.filter { (showIds == null || it.show in showIds) && (topicIds == null || topicOf(it) in topicIds) }.latest()
            val showBuckets = hits.mapNotNull(::showOf).groupingBy { it }.eachCount()
                .map { (s, n) -> mapOf("urn" to showUrn(s), "title" to s.title, "count" to n) }
            val topicBuckets = hits.mapNotNull(::topicOf).groupingBy { it }.eachCount().map { (t, n) ->
                mapOf("urn" to "urn:$bu:topic:tv:$t", "title" to data.topics.first { it.id == t }.title, "count" to n)
            }
            return mediaList(shown, 10, "aggregations" to mapOf("showList" to showBuckets, "topicList" to topicBuckets))
        }

        fun searchShows(): Reply {
            val transmission = mapOf("VIDEO" to "TV", "AUDIO" to "RADIO")[q["mediaType"]]
            return list(data.shows.filter { matches(it.title, it.lead, it.description) && (transmission == null || it.transmission == transmission) }
                .sortedBy { it.title }.map(::show))
        }

        fun topic(t: Topic, transmission: String) =
            mapOf("id" to t.id, "urn" to "urn:$bu:topic:${transmission.lowercase()}:${t.id}", "vendor" to bu.uppercase(), "transmission" to transmission, "title" to t.title)

        fun nowAndNext(c: Channel): Reply {
            val today = LocalDate.now(zone)
            val slot = (-1L..0L).flatMap { slots(c, today.plusDays(it)) }.firstOrNull { now in it.start until it.end }
            return Reply(200, mapOf("title" to c.title, "imageUrl" to image("channel", c.id), "now" to slot?.let { program(c, it) }))
        }

        /** A section id is "<id>" or "<id>~<topic or show id>" for the sections of topic and show pages. */
        fun section(id: String) = data.sections.firstOrNull { it.id == id.substringBefore('~') }?.let { it to id.substringAfter('~', "").ifEmpty { null } }

        fun sectionJson(s: Section, id: String) = mapOf(
            "id" to id, "vendor" to bu.uppercase(), "type" to s.type, "isPublished" to (s.published != false),
            "representation" to mapOf("name" to s.representation, "properties" to mapOf(
                "title" to s.title, "hasDetailPage" to (s.overview ?: (s.type != "SimpleSection")), "link" to s.link?.let { mapOf("targetType" to it) }
            ))
        )

        /** Sections not published yet are left out unless the client asks for unpublished content (isPublished=false). */
        fun page(pg: Page, arg: String?, title: String? = pg.title, topicUrn: String? = null) = Reply(200, mapOf(
            "id" to (arg?.let { "${pg.id}~$it" } ?: pg.id), "vendor" to bu.uppercase(), "title" to title, "isPublished" to true,
            "type" to pg.type, "description" to pg.description, "topicUrn" to topicUrn,
            "sectionList" to pg.sections.mapNotNull { sid -> data.sections.firstOrNull { it.id == sid } }
                .filter { it.published != false || flag("isPublished") == false }
                .map { s -> sectionJson(s, if (arg != null && (s.topic == "*" || s.show == "*")) "${s.id}~$arg" else s.id) }
        ))

        fun sectionMedia(s: Section, arg: String?): Reply {
            val topic = s.topic?.let { if (it == "*") arg else it }
            val show = (s.show?.let { if (it == "*") arg else it })?.let(shows::get)
            if (s.type == "MediaSectionWithShow" && show != null) {
                return mediaList(onDemand().filter { it.show == show.id && type(it) == "EPISODE" }.latest(), 10, "show" to show(show))
            }
            val items = when (s.list) {
                "latest" -> onDemand().latest()
                "clips" -> onDemand().filter { type(it) != "EPISODE" }.latest()
                else -> s.list?.let(::videoList).orEmpty()
            }
            return mediaList(items.filter { (topic == null || topicOf(it) == topic) && (show == null || it.show == show.id) })
        }

        fun sectionShows(s: Section, arg: String?): Reply {
            val topic = s.topic?.let { if (it == "*") arg else it }
            return list(data.shows.filter { (s.transmission == null || it.transmission == s.transmission) && (topic == null || it.topic == topic) }
                .sortedBy { it.title }.map(::show))
        }

        /** The media's composition; a segment's URN gives the media holding it, with segmentUrn set. */
        fun composition(urn: String): Reply? {
            val id = id(urn)
            val m = media[id] ?: data.media.firstOrNull { m -> m.segments?.indices?.any { "${m.id}-s${it + 1}" == id } == true } ?: return null
            return Reply(200, mapOf(
                "chapterUrn" to urn(m), "chapterList" to listOf(chapter(m)), "segmentUrn" to "urn:$bu:${mediaType(m).lowercase()}:$id".takeIf { id != m.id },
                "show" to showOf(m)?.let(::show), "channel" to channelOf(m)?.let(::channel)
            ))
        }
    }

    private fun template(product: String) = data.pages.first { it.product == product }

    private companion object {
        const val MINUTE = 60_000L
        const val HOUR = 60 * MINUTE
    }
}
