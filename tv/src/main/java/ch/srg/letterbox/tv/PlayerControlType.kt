package ch.srg.letterbox.tv

import androidx.annotation.IntDef

/**
 * Overlay shown over the TV player: 0 none, 1 time block, 2 error, 5 continuous playback.
 */
@IntDef(0, 1, 2, 5)
@Retention(AnnotationRetention.SOURCE)
annotation class PlayerControlType
