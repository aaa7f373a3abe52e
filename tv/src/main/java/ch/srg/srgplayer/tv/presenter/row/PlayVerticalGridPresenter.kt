package ch.srg.srgplayer.tv.presenter.row

import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.VerticalGridPresenter

/**
 * The app's card grid: four columns, small zoom on focus.
 */
class PlayVerticalGridPresenter : VerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_SMALL, false) {
    /**
     * The false passed to the constructor turns off the focus dimmer. With shadows also off, the
     * zoom is the only focus cue.
     */
    init {
        numberOfColumns = 4
        shadowEnabled = false
    }
}
