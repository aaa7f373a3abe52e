package ch.srg.srgplayer.common.data.pac

/**
 * A product whose landing page (and show pages) the integration layer configures.
 */
enum class Product {
    /**
     * This is the only product the enum knows.
     */
    PLAY_VIDEO
}
