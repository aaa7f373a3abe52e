package ch.srg.srgmediaplayer.fragment.utils

import ch.srg.srgmediaplayer.fragment.SRGLetterboxController

/**
 * Holds the app's controllers; [mainController] is the one the app's player screens share.
 */
class SRGLetterboxControllerRepository(dataProvider: SRGMediaPlayerDataProvider) {

    /**
     * Created once per repository, so every screen using this repository shares one controller.
     */
    val mainController = SRGLetterboxController(dataProvider)
}
