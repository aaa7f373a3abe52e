package ch.srg.srgmediaplayer.fragment

/**
 * Hands a controller to a screen that can't receive it in its Intent: stored under a key, taken out once.
 */
class SRGLetterboxInstanceRegistry {

    private val controllers = HashMap<String, SRGLetterboxController>()

    fun store(key: String, controller: SRGLetterboxController) {
        controllers[key] = controller
    }

    /**
     * Removing makes each stored controller retrievable once; a later retrieve gives null.
     */
    fun retrieve(key: String): SRGLetterboxController? = controllers.remove(key)
}
