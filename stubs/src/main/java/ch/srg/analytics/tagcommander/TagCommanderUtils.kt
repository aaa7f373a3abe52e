// Stand-in for the maker's analytics SDK helpers (ch.srg.analytics.tagcommander), which can't be had here:
// the "source" of a play (a recommendation id) travels with the playback settings, as the SDK's media hits read it.
package ch.srg.analytics.tagcommander

import ch.srg.srgmediaplayer.fragment.SRGLetterboxController

object TagCommanderUtils {
    const val SOURCE_KEY = 0x7C01

    @JvmStatic
    fun setSourceData(settings: SRGLetterboxController.PlaybackSettings, source: String?) {
        if (source == null) settings.remove(SOURCE_KEY) else settings[SOURCE_KEY] = source
    }
}
