package ch.srg.srgplayer.common.model

/** The service status shown to the user: a message, or none. */
sealed class Status {
    /**
     * A single instance, so it can be compared with == or matched with `is`.
     */
    object NoMessage : Status()

    data class Message(val id: String, val text: String) : Status()
}
