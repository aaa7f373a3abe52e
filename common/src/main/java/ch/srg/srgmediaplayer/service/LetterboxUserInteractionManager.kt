package ch.srg.srgmediaplayer.service

/**
 * When the player may show its playback notification; the app sets these at start.
 */
class LetterboxUserInteractionManager {
    /**
     * All true by default; BasePlayApplication's hook lets an app change them at start.
     */
    var showNotificationWhenPlaybackStarts = true
    var showNotificationWhenLastUIRemoved = true
    var showNotificationWhenPlaybackStartsWithoutUI = true
}
