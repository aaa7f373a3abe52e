package ch.srg.srgplayer.view.player.metadata.nodata

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import ch.srg.srgplayer.common.model.Player
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The panel shown under the player when the playing media has no metadata: only the player. */
@HiltViewModel
class NoMetaDataViewModel @Inject constructor(application: Application, val player: Player) : AndroidViewModel(application) {

    /** Why the media could not be loaded, when the player knows it. */
    val errorMessage: String?
        get() = player.letterboxController.fatalError?.message

    /** Loads the current media again. */
    fun retry() {
        // Without a URN there is nothing to load again, and retry does nothing.
        player.letterboxController.urn?.let { player.playUrn(it) }
    }
}
