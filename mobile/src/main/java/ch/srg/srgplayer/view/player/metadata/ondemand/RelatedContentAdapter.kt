/*
 * Turns a list of RelatedContent into button rows in a RecyclerView, and passes the caller's
 * ClickHandler and each item to the row's data binding. ListAdapter diffs each submitted list in
 * the background: items match by id and count as unchanged when their titles are equal. Each row's
 * text and accessibility description are built from the title and the description.
 */
package ch.srg.srgplayer.view.player.metadata.ondemand

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ch.srg.dataProvider.integrationlayer.data.remote.RelatedContent
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.utils.extension.isNotEmpty
import ch.srg.srgplayer.databinding.ButtonRelatedContentBinding

class RelatedContentAdapter(private val clickHandler: ClickHandler) : ListAdapter<RelatedContent, RelatedContentAdapter.ViewHolder>(object : DiffUtil.ItemCallback<RelatedContent>() {

    override fun areItemsTheSame(oldItem: RelatedContent, newItem: RelatedContent): Boolean {
        return TextUtils.equals(oldItem.id, newItem.id)
    }

    /**
     * Only the title is compared, so an item whose description alone changed is not rebound and
     * keeps showing the old text.
     */
    override fun areContentsTheSame(oldItem: RelatedContent, newItem: RelatedContent): Boolean {
        return TextUtils.equals(oldItem.title, newItem.title)
    }

}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedContentAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater.inflate(R.layout.button_related_content, parent, false))
    }

    override fun onBindViewHolder(holder: RelatedContentAdapter.ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var binding: ButtonRelatedContentBinding = ButtonRelatedContentBinding.bind(itemView)

        fun bind(relatedContent: RelatedContent) {

            binding.handler = clickHandler
            binding.relatedContent = relatedContent
            val description = StringBuilder()

            if (relatedContent.title.isNotEmpty()) {
                description.append(relatedContent.title)
            }

            // With an empty title the text starts with the separator: title "" and description
            // "Interview" give " - Interview".
            if (relatedContent.description.isNotEmpty()) {
                description.append(" - ").append(relatedContent.description)
            }

            binding.relatedContentButtonItem.text = description
            binding.relatedContentButtonItem.contentDescription = description
            // Applies the new variables at once rather than on the next frame, so a recycled row
            // never briefly shows the previous item.
            binding.executePendingBindings()
        }
    }

    interface ClickHandler {
        fun onRelatedContentClick(content: RelatedContent)
    }
}
