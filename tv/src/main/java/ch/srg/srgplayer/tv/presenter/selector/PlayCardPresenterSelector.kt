/*
 * Maps each card item type to one presenter instance, built once per selector. The two constructor
 * flags tune those presenters: usePosterImage goes only to the show presenter, and
 * displayShowTitle goes to the media and media element presenters. getPresenter tests types in
 * order and falls back to the placeholder presenter, and getPresenters returns the same nine
 * instances.
 */
package ch.srg.srgplayer.tv.presenter.selector

import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.srgplayer.common.data.media.LiveMedia
import ch.srg.srgplayer.tv.model.CardDetailPage
import ch.srg.srgplayer.tv.model.Highlight
import ch.srg.srgplayer.tv.model.MediaElement
import ch.srg.srgplayer.tv.model.ShowElement
import ch.srg.srgplayer.tv.model.ShowTeaser
import ch.srg.srgplayer.tv.presenter.DetailPageCardPresenter
import ch.srg.srgplayer.tv.presenter.HighlightCardPresenter
import ch.srg.srgplayer.tv.presenter.MediaCardPresenter
import ch.srg.srgplayer.tv.presenter.MediaElementCardPresenter
import ch.srg.srgplayer.tv.presenter.MediaLiveCardPresenter
import ch.srg.srgplayer.tv.presenter.MediaPlaceholderCardPresenter
import ch.srg.srgplayer.tv.presenter.ShowCardPresenter
import ch.srg.srgplayer.tv.presenter.ShowElementCardPresenter
import ch.srg.srgplayer.tv.presenter.TopicCardPresenter

/**
 * The card of each item type of the rows and grids; null items (lists still loading) get a placeholder card.
 */
class PlayCardPresenterSelector(usePosterImage: Boolean = false, displayShowTitle: Boolean = true) : PresenterSelector() {
    /**
     * Receives displayShowTitle, like mediaElementPresenter below.
     */
    private val mediaPresenter = MediaCardPresenter(displayShowTitle)
    private val livePresenter = MediaLiveCardPresenter()
    /**
     * The only presenter that receives usePosterImage.
     */
    private val showPresenter = ShowCardPresenter(usePosterImage)
    private val topicPresenter = TopicCardPresenter()
    private val highlightPresenter = HighlightCardPresenter()
    private val mediaElementPresenter = MediaElementCardPresenter(displayShowTitle)
    private val showElementPresenter = ShowElementCardPresenter()
    private val detailPagePresenter = DetailPageCardPresenter()
    private val placeholderPresenter = MediaPlaceholderCardPresenter()

    /**
     * The first matching branch wins, so order decides for an item matching several types, and
     * null or any unlisted type reaches the placeholder. Example: a ShowTeaser takes the show
     * branch and shares the show card presenter with Show.
     */
    override fun getPresenter(item: Any?): Presenter = when (item) {
        is Media -> mediaPresenter
        is LiveMedia -> livePresenter
        is Show, is ShowTeaser -> showPresenter
        is Topic -> topicPresenter
        is Highlight -> highlightPresenter
        is MediaElement -> mediaElementPresenter
        is ShowElement -> showElementPresenter
        is CardDetailPage -> detailPagePresenter
        else -> placeholderPresenter
    }

    /**
     * Nine presenters, one per field, so every instance getPresenter can return is listed.
     */
    override fun getPresenters(): Array<Presenter> = arrayOf(
        mediaPresenter, livePresenter, showPresenter, topicPresenter, highlightPresenter,
        mediaElementPresenter, showElementPresenter, detailPagePresenter, placeholderPresenter,
    )
}
