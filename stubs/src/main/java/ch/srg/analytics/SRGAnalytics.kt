// Stand-in for the maker's analytics SDK (ch.srg.analytics, a TagCommander-like tag sender), which can't be
// had here: nothing is sent; page views, hidden events and consent updates are recorded in memory, in order,
// and [records] shows them to a run or a test. Without consent for the analytics service, hits are dropped.
package ch.srg.analytics

import java.util.Collections

object SRGAnalytics {
    enum class Kind { PAGE_VIEW, HIDDEN_EVENT, CONSENT }

    data class Record(
        val kind: Kind,
        val name: String,
        val labels: Map<String, String>,
        val userId: String?,
        val businessUnit: String?,
    )

    private val recorded = Collections.synchronizedList(ArrayList<Record>())
    private var config: AnalyticsConfig? = null
    private var userIdProvider: UserIdProvider? = null
    private var consents: Map<String, Boolean> = emptyMap()
    private var trackingAllowed = true

    val records: List<Record>
        get() = synchronized(recorded) { recorded.toList() }

    @JvmStatic
    @JvmOverloads
    fun init(config: AnalyticsConfig, userIdProvider: UserIdProvider? = null) {
        // A new start of the app: no consent given yet in this run.
        this.config = config
        this.userIdProvider = userIdProvider
        consents = emptyMap()
        trackingAllowed = true
    }

    @JvmStatic
    @JvmOverloads
    fun sendPageView(title: String, type: String, levels: Array<String>, customLabels: Map<String, String>? = null) {
        val labels = LinkedHashMap<String, String>()
        labels["type"] = type
        levels.forEachIndexed { index, level -> labels["level${index + 1}"] = level }
        customLabels?.let { labels.putAll(it) }
        record(Kind.PAGE_VIEW, title, labels)
    }

    @JvmStatic
    @JvmOverloads
    fun sendHiddenEvent(name: String, labels: HiddenEventLabels? = null, customLabels: Map<String, String>? = null) {
        val values = LinkedHashMap<String, String>()
        labels?.type?.let { values["type"] = it }
        labels?.value?.let { values["value"] = it }
        labels?.source?.let { values["source"] = it }
        customLabels?.let { values.putAll(it) }
        record(Kind.HIDDEN_EVENT, name, values)
    }

    /**
     * Consent per service id; [analyticsAllowed] says whether page views and events may still be recorded.
     * The update itself is always recorded.
     */
    @JvmStatic
    fun setConsent(consents: Map<String, Boolean>, analyticsAllowed: Boolean) {
        this.consents = LinkedHashMap(consents)
        trackingAllowed = analyticsAllowed
        record(Kind.CONSENT, "consent", consents.mapValues { it.value.toString() })
    }

    @JvmStatic
    fun getConsents(): Map<String, Boolean> = consents

    @JvmStatic
    fun clear() = recorded.clear()

    private fun record(kind: Kind, name: String, labels: Map<String, String>) {
        if (kind != Kind.CONSENT && !trackingAllowed) return
        recorded.add(Record(kind, name, labels, userIdProvider?.getUserId(), config?.businessUnit))
    }
}
