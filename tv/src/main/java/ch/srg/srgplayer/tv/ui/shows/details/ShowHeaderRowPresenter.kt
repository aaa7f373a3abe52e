/*
 * Shows a show's header row through data binding and keeps its favorite state live. On bind it
 * sets the show, routes subscribe-button clicks to the row's item click listener, and registers
 * the view holder as a forever observer of the favorite LiveData. Each change is written to the
 * binding. Unbind removes the observer and clears the show and click handler, so a recycled view
 * holder stops following the old row.
 */
package ch.srg.srgplayer.tv.ui.shows.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.Observer
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.tv.R
import ch.srg.srgplayer.tv.databinding.RowShowHeaderBinding

class ShowHeaderRowPresenter : RowPresenter() {
    init {
        headerPresenter = null
    }

    override fun createRowViewHolder(parent: ViewGroup): RowPresenter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_show_header, parent, false)
        return ViewHolder(view)
    }

    override fun onBindRowViewHolder(vh: RowPresenter.ViewHolder, item: Any) {
        super.onBindRowViewHolder(vh, item)
        val viewHolder = vh as ViewHolder
        // Requires the bound row to be a ShowHeaderRow.
        val row = viewHolder.rowObject as ShowHeaderRow
        viewHolder.binding.show = row.showHeaderData.show
        viewHolder.binding.buttonToggleSubscribe.setOnClickListener {
            // Passes the ShowHeaderData as the clicked item, which is the type
            // ShowPacPageFragment's listener checks for.
            viewHolder.onItemViewClickedListener?.onItemClicked(viewHolder, row.showHeaderData, viewHolder, row)
        }
        // observeForever is not tied to a lifecycle, so the matching removeObserver in
        // onUnbindRowViewHolder is required; LiveData delivers the current value right away if one
        // is set.
        row.showHeaderData.favoriteEntity.observeForever(viewHolder)
        // Applies the new show at once rather than on the next frame, so a recycled view does not
        // briefly show the old show.
        viewHolder.binding.executePendingBindings()
    }

    override fun onUnbindRowViewHolder(vh: RowPresenter.ViewHolder) {
        val viewHolder = vh as ViewHolder
        // Done before super while vh.row still refers to the bound row.
        val row = vh.row as ShowHeaderRow
        row.showHeaderData.favoriteEntity.removeObserver(viewHolder)
        viewHolder.binding.show = null
        viewHolder.binding.buttonToggleSubscribe.setOnClickListener(null)
        super.onUnbindRowViewHolder(vh)
    }

    override fun isUsingDefaultSelectEffect() = false

    inner class ViewHolder(
        view: View,
    ) : RowPresenter.ViewHolder(view), Observer<FavoriteEntity?> {
        val binding = RowShowHeaderBinding.bind(view)

        override fun onChanged(favoriteEntity: FavoriteEntity?) {
            binding.favoriteEntry = favoriteEntity
        }
    }
}
