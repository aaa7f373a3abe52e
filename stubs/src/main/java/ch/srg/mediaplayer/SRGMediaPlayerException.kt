// Stand-in for the player engine's error type (ch.srg.mediaplayer, not available here).
package ch.srg.mediaplayer

open class SRGMediaPlayerException @JvmOverloads constructor(message: String?, cause: Throwable? = null) :
    Exception(message, cause)
