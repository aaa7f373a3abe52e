package ch.srg.srgplayer.utils

import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.view.MainActivity

/** Where the phone's screens go: playing a media, a show's page. */
object MobileNavigationUtils {

    fun playMedia(activity: MainActivity, media: SRGMediaMetadata) {
        activity.player.playUrn(media.urn)
    }

    fun navigateToShowDetails(show: Show): NavDirections = MainNavigationDirections.openShow(show.urn)

    fun openShow(view: View?, show: Show) {
        view?.findNavController()?.navigate(navigateToShowDetails(show))
    }
}
