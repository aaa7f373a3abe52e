/*
 * Shows paged Media items as editable list rows. Paging supplies the items and compares them with
 * the shared MEDIA_DIFF_CALLBACK. onCreateViewHolder inflates the editable row and gives each
 * EditableMediaViewHolder the handler and the formatter. onBindViewHolder then gives the row
 * binding the lifecycle owner before it binds the item.
 */
package ch.srg.srgplayer.adapters.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.handlers.EditableItemListHandler
import ch.srg.srgplayer.adapters.viewholder.EditableMediaViewHolder
import ch.srg.srgplayer.common.view.DiffUtils

class EditableMediaPagedListAdapter(private val lifecycleOwner: LifecycleOwner,
                                    private val listHandler: EditableItemListHandler<Media>,
                                    private val contentDescriptionEditModeFormatter: Int = 0) : PagingDataAdapter<Media, RecyclerView.ViewHolder>(
    DiffUtils.MEDIA_DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a placeholder that is not loaded yet, and bind accepts null.
        val item = getItem(position)
        // This cast holds because onCreateViewHolder only ever returns EditableMediaViewHolder.
        holder as EditableMediaViewHolder
        holder.binding.lifecycleOwner = lifecycleOwner
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_media_list_editable, parent, false)

        return EditableMediaViewHolder(view, listHandler, contentDescriptionEditModeFormatter)
    }
}
