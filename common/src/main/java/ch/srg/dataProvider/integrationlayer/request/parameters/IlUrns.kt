package ch.srg.dataProvider.integrationlayer.request.parameters

/**
 * URNs sent as one comma-separated `urns` query parameter.
 */
class IlUrns(private val urns: List<String>) {
    /**
     * The list order is kept; e.g. [a, b] gives "a,b".
     */
    override fun toString() = urns.joinToString(",")
}
