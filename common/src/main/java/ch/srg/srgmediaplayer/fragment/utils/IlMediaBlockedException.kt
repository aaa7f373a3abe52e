package ch.srg.srgmediaplayer.fragment.utils

import ch.srg.mediaplayer.SRGMediaPlayerException

/**
 * The media can't be played for [blockingReason] (an integration-layer block reason name).
 */
class IlMediaBlockedException(val blockingReason: String) : SRGMediaPlayerException("Blocked: $blockingReason")
