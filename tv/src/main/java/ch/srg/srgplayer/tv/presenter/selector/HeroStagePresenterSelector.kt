/*
 * Picks the hero stage card for medias and the placeholder card for everything else.
 */
package ch.srg.srgplayer.tv.presenter.selector

import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.tv.presenter.HeroStageCardPresenter
import ch.srg.srgplayer.tv.presenter.HeroStagePlaceholderCardPresenter

/**
 * Hero stage cards; the list's null placeholders get the placeholder card.
 */
class HeroStagePresenterSelector : PresenterSelector() {
    private val cardPresenter = HeroStageCardPresenter()
    private val placeholderPresenter = HeroStagePlaceholderCardPresenter()

    /**
     * Any item that is not a Media, null included, gets the placeholder presenter.
     */
    override fun getPresenter(item: Any?): Presenter = if (item is Media) cardPresenter else placeholderPresenter

    /**
     * The two presenters here are the full set the selector can return.
     */
    override fun getPresenters(): Array<Presenter> = arrayOf(cardPresenter, placeholderPresenter)
}
