/*
 * Singleton view over Firebase Remote Config. The constructor registers defaults for most keys,
 * and each property reads the active value on every access, so it changes once a fetch is
 * activated. updateConfigAndExecute fetches and activates, then notifies the registered listeners
 * when new values took effect. List-like values are stored as strings: sections as comma-separated
 * ids, and radio channels and topic colors as JSON parsed with Gson on each read.
 */
package ch.srg.srgplayer.common.utils.config

import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.srgplayer.common.data.channel.RadioChannel
import ch.srg.srgplayer.common.data.topic.TopicColors
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's settings: each value is the remote-configuration one when a fetched configuration holds
 * it, else the default below. The middleware host can be pointed elsewhere with the system property
 * [MIDDLEWARE_HOST_PROPERTY].
 */
@Singleton
class PlaySRGConfig @Inject constructor(private val remoteConfig: FirebaseRemoteConfig, val buConfig: BuConfig, ilHost: IlHost) {

    /**
     * Called after a fetch activated new values. Property reads from then on return them.
     */
    interface ConfigurationListener {
        fun onConfigurationActivated()
    }

    /**
     * Copy-on-write, so a listener may register or unregister during a notification without
     * breaking the loop.
     */
    private val listeners = CopyOnWriteArraySet<ConfigurationListener>()

    init {
        // setDefaultsAsync returns at once. Until it completes, and for keys given no default here
        // such as the section keys, reads return Remote Config's static defaults: an empty string,
        // false or 0.
        remoteConfig.setDefaultsAsync(
            mapOf(
                MIDDLEWARE_URL to "https://middleware.prod.invalid/",
                USER_CONSENT_DEFAULT_LANGUAGE to buConfig.defaultLanguage,
                SUPPORT_EMAIL_ADDRESS to "",
                SHOW_SEARCH_SUPPORTED to true,
                SHOW_POSTER_ENABLED to false,
                TV_GUIDE_ENABLED to true,
                CONTINUOUS_PLAYBACK_FOREGROUND_DELAY to 10_000L,
                CONTINUOUS_PLAYBACK_BACKGROUND_DELAY to 0L,
                RADIO_CHANNELS to "[]",
                TOPIC_COLORS to "{}",
            )
        )
    }

    val middlewareUrl: String
        get() = (System.getProperty(MIDDLEWARE_HOST_PROPERTY) ?: remoteConfig.getString(MIDDLEWARE_URL)).trimEnd('/') + "/"

    val userConsentDefaultLanguage: String get() = remoteConfig.getString(USER_CONSENT_DEFAULT_LANGUAGE)
    val supportEmailAddress: String get() = remoteConfig.getString(SUPPORT_EMAIL_ADDRESS)
    val isShowSearchSupported: Boolean get() = remoteConfig.getBoolean(SHOW_SEARCH_SUPPORTED)
    val isShowPosterEnabled: Boolean get() = remoteConfig.getBoolean(SHOW_POSTER_ENABLED)
    /** The TV show access opens the TV guide instead of the by-date list. */
    val isTvGuideEnabled: Boolean get() = remoteConfig.getBoolean(TV_GUIDE_ENABLED)

    /** Milliseconds before the next media starts, -1 never (player in the foreground / background). */
    val continuousPlaybackForegroundDelay: Long get() = remoteConfig.getLong(CONTINUOUS_PLAYBACK_FOREGROUND_DELAY)
    val continuousPlaybackBackgroundDelay: Long get() = remoteConfig.getLong(CONTINUOUS_PLAYBACK_BACKGROUND_DELAY)

    /** Section ids of the local pages, null when not configured (the pages then use their own). */
    val homeSearchSections: Array<String>? get() = sections(HOME_SEARCH_SECTIONS)
    val homeLiveSections: Array<String>? get() = sections(HOME_LIVE_SECTIONS)
    val tvHomeLiveSections: Array<String>? get() = sections(TV_HOME_LIVE_SECTIONS)
    val homeAudioSections: Array<String>? get() = sections(HOME_AUDIO_SECTIONS)

    /**
     * Parsed anew on each read. The default "[]" gives an empty list.
     */
    val radioChannelConfigList: List<RadioChannel>
        get() = gson.fromJson(remoteConfig.getString(RADIO_CHANNELS), object : TypeToken<List<RadioChannel>>() {}.type)

    /**
     * The whole map is parsed on each call before the lookup, so an unknown urn, or the default
     * "{}", gives null.
     */
    fun getTopicColors(topicUrn: String): TopicColors? =
        gson.fromJson<Map<String, TopicColors>>(remoteConfig.getString(TOPIC_COLORS), object : TypeToken<Map<String, TopicColors>>() {}.type)[topicUrn]

    /**
     * Reflects the last fetch only: true after a successful fetch even if nothing new was
     * activated, and false before any fetch or after a failed or throttled one.
     */
    fun isRemoteConfigurationAvailable(): Boolean = remoteConfig.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS

    fun registerConfigurationListener(listener: ConfigurationListener) {
        // A set, so adding the same listener twice still notifies it only once.
        listeners.add(listener)
    }

    fun unregisterConfigurationListener(listener: ConfigurationListener) {
        listeners.remove(listener)
    }

    /** Fetches the remote configuration; when it brings new values, the listeners are told. */
    fun updateConfigAndExecute() {
        // Returns before the fetch ends, so PeriodicUpdater does not wait for it. The completion
        // listener runs on the main thread, and the task's result is true only when activation
        // changed the active values, so a fetch with no changes notifies no one.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful && task.result == true) listeners.forEach { it.onConfigurationActivated() }
        }
    }

    /**
     * For example, " a, b ,,c " gives [a, b, c]. An empty or commas-only string, which is what an
     * unset key reads as, gives null.
     */
    private fun sections(key: String): Array<String>? =
        remoteConfig.getString(key).split(',').map { it.trim() }.filter { it.isNotEmpty() }.takeIf { it.isNotEmpty() }?.toTypedArray()

    companion object {
        // When this system property is set, its value replaces the remote middleware URL.
        const val MIDDLEWARE_HOST_PROPERTY = "middleware.host"

        const val MIDDLEWARE_URL = "middlewareUrl"
        const val USER_CONSENT_DEFAULT_LANGUAGE = "userConsentDefaultLanguage"
        const val SUPPORT_EMAIL_ADDRESS = "supportEmailAddress"
        const val SHOW_SEARCH_SUPPORTED = "showSearchSupported"
        const val SHOW_POSTER_ENABLED = "showPosterEnabled"
        const val TV_GUIDE_ENABLED = "tvGuideEnabled"
        const val CONTINUOUS_PLAYBACK_FOREGROUND_DELAY = "continuousPlaybackForegroundDelay"
        const val CONTINUOUS_PLAYBACK_BACKGROUND_DELAY = "continuousPlaybackBackgroundDelay"
        const val HOME_SEARCH_SECTIONS = "homeSearchSections"
        const val HOME_LIVE_SECTIONS = "homeLiveSections"
        const val TV_HOME_LIVE_SECTIONS = "tvHomeLiveSections"
        const val HOME_AUDIO_SECTIONS = "homeAudioSections"
        const val RADIO_CHANNELS = "radioChannels"
        const val TOPIC_COLORS = "topicColors"

        // One Gson instance shared by every parse. Gson instances are thread-safe.
        private val gson = Gson()
    }
}
