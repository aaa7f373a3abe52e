package ch.srg.srgmediaplayer.fragment.utils

import android.content.Context
import ch.srg.dataProvider.integrationlayer.dependencies.IlDependencies
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager

/**
 * The player's object graph: the integration-layer client for [ilHost], the controllers and the
 * notification settings.
 */
class SRGLetterboxDependencies(context: Context, ilHost: IlHost) {

    val ilDependencies = IlDependencies(context, ilHost)

    val letterboxUserInteractionManager = LetterboxUserInteractionManager()

    /**
     * Property order matters: ilDependencies is initialized above, before this line reads its
     * media composition service.
     */
    val srgLetterboxControllerRepository = SRGLetterboxControllerRepository(IlMediaPlayerDataProvider(ilDependencies.mediaCompositionService))
}
