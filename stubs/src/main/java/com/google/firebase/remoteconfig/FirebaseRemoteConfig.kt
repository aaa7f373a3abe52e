// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which is not served here and has no
// backend offline. Values come from the defaults the app sets. A run or a test may supply the "remote" values
// as a JSON object in the file named by the system property firebase.remoteconfig.file: fetch() reads it and
// activate() makes it current. Without that file a fetch fails and the defaults stay in force.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import org.json.JSONObject
import java.io.File

/**
 * Each getValue reads the activated map first, then the app's defaults, then an empty string
 * marked static; FirebaseRemoteConfigValue converts the string only when it is read. Instances are
 * kept per Firebase app name.
 */
class FirebaseRemoteConfig private constructor() {
    private var defaults: Map<String, String> = emptyMap()
    private var fetched: Map<String, String>? = null
    private var active: Map<String, String> = emptyMap()
    private var lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET
    private var fetchTimeMillis = -1L
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    val info: FirebaseRemoteConfigInfo
        get() = FirebaseRemoteConfigInfo(lastFetchStatus, fetchTimeMillis, settings)

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults = defaults.mapValues { it.value.toString() }
        return Tasks.forResult(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /**
     * Reads the file on every call: the minimum fetch interval in the settings is only stored,
     * unlike the library, which serves cached values inside that interval.
     */
    fun fetch(): Task<Void> {
        val error = fetchNow() ?: return Tasks.forResult(null)
        return Tasks.forException(error)
    }

    /** Makes the last fetched values current; true when they differ from the current ones. */
    fun activate(): Task<Boolean> = Tasks.forResult(activateNow())

    fun fetchAndActivate(): Task<Boolean> {
        val error = fetchNow() ?: return Tasks.forResult(activateNow())
        return Tasks.forException(error)
    }

    fun getValue(key: String): FirebaseRemoteConfigValue = when {
        active.containsKey(key) -> FirebaseRemoteConfigValue(active.getValue(key), VALUE_SOURCE_REMOTE)
        defaults.containsKey(key) -> FirebaseRemoteConfigValue(defaults.getValue(key), VALUE_SOURCE_DEFAULT)
        else -> FirebaseRemoteConfigValue(DEFAULT_VALUE_FOR_STRING, VALUE_SOURCE_STATIC)
    }

    fun getString(key: String): String = getValue(key).asString()

    fun getBoolean(key: String): Boolean = getValue(key).asBoolean()

    fun getLong(key: String): Long = getValue(key).asLong()

    fun getDouble(key: String): Double = getValue(key).asDouble()

    fun getAll(): Map<String, FirebaseRemoteConfigValue> = (defaults.keys + active.keys).associateWith { getValue(it) }

    private fun fetchNow(): FirebaseRemoteConfigException? {
        val path = System.getProperty(TEMPLATE_PROPERTY)
        val file = path?.let(::File)
        if (file == null || !file.isFile) {
            lastFetchStatus = LAST_FETCH_STATUS_FAILURE
            return FirebaseRemoteConfigException("No remote configuration (set $TEMPLATE_PROPERTY)")
        }
        val json = try {
            JSONObject(file.readText())
        } catch (e: Exception) {
            lastFetchStatus = LAST_FETCH_STATUS_FAILURE
            return FirebaseRemoteConfigException("Unreadable remote configuration $path: ${e.message}")
        }
        fetched = json.keys().asSequence().associateWith { json.get(it).toString() }
        lastFetchStatus = LAST_FETCH_STATUS_SUCCESS
        fetchTimeMillis = System.currentTimeMillis()
        return null
    }

    private fun activateNow(): Boolean {
        val values = fetched ?: return false
        // A later fetch with equal values is reported as not activated here, unlike the library,
        // which compares fetch times and would report true.
        if (values == active) return false
        active = values
        return true
    }

    companion object {
        const val TEMPLATE_PROPERTY = "firebase.remoteconfig.file"
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_DOUBLE = 0.0
        const val DEFAULT_VALUE_FOR_BOOLEAN = false
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2
        const val LAST_FETCH_STATUS_SUCCESS = -1
        const val LAST_FETCH_STATUS_NO_FETCH_YET = 0
        const val LAST_FETCH_STATUS_FAILURE = 1

        private val instances = HashMap<String, FirebaseRemoteConfig>()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instanceFor(FirebaseApp.DEFAULT_APP_NAME)

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseRemoteConfig = instanceFor(app.name)

        @Synchronized
        private fun instanceFor(name: String) = instances.getOrPut(name) { FirebaseRemoteConfig() }
    }
}

class FirebaseRemoteConfigValue internal constructor(private val value: String, val source: Int) {
    fun asString(): String = value

    fun asLong(): Long = if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) 0L else value.trim().toLong()

    fun asDouble(): Double = if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) 0.0 else value.trim().toDouble()

    fun asBoolean(): Boolean = when {
        source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC -> false
        value.trim().lowercase() in TRUE_VALUES -> true
        value.trim().lowercase() in FALSE_VALUES -> false
        else -> throw IllegalArgumentException("[Value: $value] cannot be converted to a boolean.")
    }

    private companion object {
        val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        val FALSE_VALUES = setOf("", "0", "false", "f", "no", "n", "off")
    }
}

class FirebaseRemoteConfigInfo internal constructor(
    val lastFetchStatus: Int,
    val fetchTimeMillis: Long,
    val configSettings: FirebaseRemoteConfigSettings,
)

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long, val fetchTimeoutInSeconds: Long) {
    class Builder {
        private var minimumFetchIntervalInSeconds = 12 * 60 * 60L
        private var fetchTimeoutInSeconds = 60L

        fun setMinimumFetchIntervalInSeconds(seconds: Long) = apply { minimumFetchIntervalInSeconds = seconds }

        fun setFetchTimeoutInSeconds(seconds: Long) = apply { fetchTimeoutInSeconds = seconds }

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds, fetchTimeoutInSeconds)
    }
}

class FirebaseRemoteConfigException(message: String) : FirebaseException(message)
