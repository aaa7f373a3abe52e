/*
 * Renders the description area of a Leanback details row by inflating the description layout and
 * handing the bound Media to its data binding. Unbinding does nothing, so a holder keeps its last
 * Media until it is bound again.
 */
package ch.srg.srgplayer.tv.ui.media.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.tv.R
import ch.srg.srgplayer.tv.databinding.MediaDetailsDescriptionViewBinding

class MediaDescriptionPresenter : Presenter() {
    inner class ViewHolder(view: View) : Presenter.ViewHolder(view) {
        val binding = MediaDetailsDescriptionViewBinding.bind(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.media_details_description_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
        val binding = (viewHolder as ViewHolder).binding
        // The cast throws for any item that is not a Media, null included. executePendingBindings
        // applies the new values at once rather than on the next frame.
        binding.media = item as Media
        binding.executePendingBindings()
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {}
}
