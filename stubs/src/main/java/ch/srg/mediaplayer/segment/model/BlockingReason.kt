// Stand-in for the player engine's blocking-reason helpers (ch.srg.mediaplayer, not available here).
package ch.srg.mediaplayer.segment.model

object BlockingReason {
    const val STARTDATE = "STARTDATE"
    const val ENDDATE = "ENDDATE"

    @JvmStatic
    fun isStartDate(blockingReason: String?): Boolean = blockingReason == STARTDATE

    @JvmStatic
    fun isEndDate(blockingReason: String?): Boolean = blockingReason == ENDDATE
}
