package ch.srg.srgplayer.tv.presenter.row

import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.ListRowPresenter

/**
 * The app's horizontal rows: small zoom on focus, no shadows.
 */
class PlayListRowPresenter : ListRowPresenter(FocusHighlight.ZOOM_FACTOR_SMALL) {
    init {
        // With shadows and the select dim both off, the small zoom is the only feedback for focus.
        shadowEnabled = false
        selectEffectEnabled = false
    }
}
