/*
 * Shows topics through data binding, with null entries using item_topic_placeholder via
 * PlaceholderListAdapter. Each real topic gets the shared handler, and getItemId derives ids from
 * topic URNs.
 */
package ch.srg.srgplayer.adapters.pacsection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.PlaceholderListAdapter
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.view.DiffUtils
import ch.srg.srgplayer.databinding.ItemTopicBinding
import ch.srg.srgplayer.views.BindableViewHolder

class PacTopicsAdapter(private val topicItemListHandler: ItemListHandler<Topic>) :
    PlaceholderListAdapter<Topic>(DiffUtils.MODULE_TOPIC_DIFF_CALLBACK, R.layout.item_topic_placeholder) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_topic,
            parent,
            false
        )
        return TopicsViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null topics are skipped, so the cast is only made for real items.
        if (getItem(position) != null) {
            (holder as TopicsViewHolder).bind(getItem(position))
        }
    }

    override fun getItemId(position: Int): Long {
        // A topic with a URN gets the URN's hashCode as its id; without one, the base class id is
        // used.
        val urn = getItem(position)?.urn
        return if (urn != null) {
            urn.hashCode().toLong()
        } else {
            super.getItemId(position)
        }
    }

    private inner class TopicsViewHolder internal constructor(itemView: View) :
        BindableViewHolder<Topic>(itemView) {

        private val binding = ItemTopicBinding.bind(itemView)

        override fun bind(topic: Topic) {
            binding.topic = topic
            binding.actionHandler = topicItemListHandler
            binding.executePendingBindings()
        }
    }
}
