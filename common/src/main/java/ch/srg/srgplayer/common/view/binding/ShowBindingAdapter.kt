package ch.srg.srgplayer.common.view.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.view.show.ShowItemView

@BindingAdapter("show")
fun setShowToShowItemView(view: ShowItemView, show: Show?) {
    view.setShow(show)
}

@BindingAdapter("showBroadcastInformationBadge")
fun showBroadcastInformationBadge(view: TextView, show: Show?) {
    view.setTextOrHideIfEmpty(show?.broadcastInformation)
}

/** The show's description, or its lead, without the blank lines and surrounding spaces of the raw text. */
@BindingAdapter("cleanShowDescription")
fun cleanShowDescription(view: TextView, show: Show?) {
    // Runs of blank lines collapse to one break: "a\n\n  \nb" becomes "a\nb". Single line breaks
    // stay, and a non-null description is used even when empty.
    val text = (show?.description ?: show?.lead)?.trim()?.replace(Regex("\\s*\\n\\s*\\n\\s*"), "\n")
    view.setTextOrHideIfEmpty(text)
}

/** The line under a show card's title: the show's lead, else an invitation to its latest episodes. */
@BindingAdapter("showEpisodeCount")
fun setShowEpisodeCount(view: TextView, show: Show?) {
    // A blank lead falls back to the latest-episodes text; without a show, null is passed.
    view.setTextOrHideIfEmpty(show?.let { it.lead?.takeIf(String::isNotBlank) ?: view.context.getString(ch.srg.srgplayer.common.R.string.LATEST_EPISODES) })
}
