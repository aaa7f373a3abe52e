/*
 * Adapts a paged list of ItemData into a grid. Each item kind maps to a view type that is its
 * layout id, except the empty row, which uses 0. onCreateViewHolder inflates that id, wraps the
 * media and show layouts in their own holders and puts the rest in a plain data binding holder.
 * Clicks from every row are rewrapped as ItemData and sent to the single itemListHandler. setState
 * changes the empty row's message, and onAttachedToRecyclerView installs a span lookup so that
 * only media, show and topic cells share a row.
 */
package ch.srg.srgplayer.view.section

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.viewholder.MediaViewHolder
import ch.srg.srgplayer.adapters.viewholder.ShowViewHolder
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.data.model.adapter.ItemData
import ch.srg.srgplayer.databinding.ItemSectionDescriptionBinding
import ch.srg.srgplayer.databinding.ItemShowTeaserHeaderBinding
import ch.srg.srgplayer.databinding.ItemTopicBinding

/**
 * The items of a section overview: media, shows and topics as grid cells; the section description, the show teaser
 * header and the "nothing here" row span the whole width. [useShowPoster] shows the shows with their poster image.
 */
class BaseItemsSectionOverviewAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val useShowPoster: Boolean,
    private val itemListHandler: ItemListHandler<ItemData>
) : PagingDataAdapter<ItemData, RecyclerView.ViewHolder>(ITEM_DATA_DIFF_CALLBACK) {

    /**
     * Holds the last state passed to setState. It stays null until the first call, and in that
     * case the empty row falls back to NoContentError.
     */
    private var state: PlayState? = null

    /**
     * These wrappers let the typed view holders report clicks while the caller sees only one
     * ItemData handler. Each wraps its item in the matching ItemData class and passes the
     * long-click result back unchanged.
     */
    private val mediaHandler = object : ItemListHandler<Media> {
        override fun itemClicked(item: Media) = itemListHandler.itemClicked(ItemData.MediaItemData(item))
        override fun itemLongClicked(item: Media) = itemListHandler.itemLongClicked(ItemData.MediaItemData(item))
    }
    private val showHandler = object : ItemListHandler<Show> {
        override fun itemClicked(item: Show) = itemListHandler.itemClicked(ItemData.ShowItemData(item))
        override fun itemLongClicked(item: Show) = itemListHandler.itemLongClicked(ItemData.ShowItemData(item))
    }
    private val topicHandler = object : ItemListHandler<Topic> {
        override fun itemClicked(item: Topic) = itemListHandler.itemClicked(ItemData.TopicItemData(item))
        override fun itemLongClicked(item: Topic) = itemListHandler.itemLongClicked(ItemData.TopicItemData(item))
    }
    private val teaserHandler = object : ItemListHandler<ItemData.SectionWithShowItemData> {
        override fun itemClicked(item: ItemData.SectionWithShowItemData) = itemListHandler.itemClicked(item)
        override fun itemLongClicked(item: ItemData.SectionWithShowItemData) = itemListHandler.itemLongClicked(item)
    }

    /** The "nothing here" row shows the message of this state. */
    fun setState(state: PlayState) {
        // An equal state returns early, so repeated calls with the same state cause no rebinds.
        if (this.state == state) return
        this.state = state
        // Only empty rows depend on state, so only they are redrawn. The snapshot holds
        // placeholders as null, and those never match.
        snapshot().forEachIndexed { position, item -> if (item is ItemData.EmptyItemData) notifyItemChanged(position) }
    }

    /**
     * A placeholder (null) or any unlisted kind gets the media layout.
     */
    override fun getItemViewType(position: Int): Int = when (peek(position)) {
        is ItemData.ShowItemData -> R.layout.item_show
        is ItemData.TopicItemData -> R.layout.item_topic
        is ItemData.SectionDescriptionItemData -> R.layout.item_section_description
        is ItemData.SectionWithShowItemData -> R.layout.item_show_teaser_header
        is ItemData.EmptyItemData -> EMPTY_VIEW_TYPE
        else -> R.layout.item_media_list_adaptive
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The empty row has no layout file and is built in code, so it must be handled before the
        // inflate below, which takes viewType as a layout id.
        if (viewType == EMPTY_VIEW_TYPE) {
            val emptyListView = EmptyListView(parent.context)
            emptyListView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(emptyListView) {}
        }
        // The topic, description and teaser layouts are bound with DataBindingUtil. The !! throws
        // if one of them is not a data binding layout.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_media_list_adaptive -> MediaViewHolder(view, lifecycleOwner, mediaHandler)
            // useShowPoster is fixed at construction, so changing it needs a new adapter.
            R.layout.item_show -> ShowViewHolder(view, useShowPoster, showHandler)
            else -> BindingViewHolder(DataBindingUtil.bind(view)!!)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem, unlike peek, can make paging load more items near the ends of the loaded range.
        when (val item = getItem(position)) {
            is ItemData.MediaItemData -> (holder as MediaViewHolder).bind(item.media)
            is ItemData.ShowItemData -> (holder as ShowViewHolder).bind(item.show)
            is ItemData.TopicItemData -> ((holder as BindingViewHolder).binding as ItemTopicBinding).apply {
                topic = item.topic
                actionHandler = topicHandler
                // executePendingBindings applies the new values at once, so a recycled row is not
                // drawn with the previous item's data.
                executePendingBindings()
            }
            is ItemData.SectionDescriptionItemData -> ((holder as BindingViewHolder).binding as ItemSectionDescriptionBinding).apply {
                sectionDescription = item.section.representation.description
                executePendingBindings()
            }
            is ItemData.SectionWithShowItemData -> ((holder as BindingViewHolder).binding as ItemShowTeaserHeaderBinding).apply {
                itemData = item
                itemListHandler = teaserHandler
                executePendingBindings()
            }
            is ItemData.EmptyItemData -> (holder.itemView as EmptyListView).message =
                EmptyListView.Message.createDefaultMessageFromState(state ?: PlayState.NoContentError)
            // A placeholder has nothing to show yet, so the row keeps its old content until the
            // item loads and is rebound.
            null -> Unit
        }
    }

    /** Header rows and the footer span the whole grid; items take one column. */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Only a GridLayoutManager has spans. With any other layout manager, or none yet, nothing
        // is installed, so the grid manager must be set before the adapter is attached.
        val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Positions at or past itemCount, such as a footer outside this adapter, are never
                // peeked and take the full width. With spanCount 3, a media cell takes 1 column
                // and a description row takes all 3.
                val isCell = position < itemCount && when (peek(position)) {
                    is ItemData.MediaItemData, is ItemData.ShowItemData, is ItemData.TopicItemData -> true
                    else -> false
                }
                return if (isCell) 1 else layoutManager.spanCount
            }
        }
    }

    /**
     * Holds any data binding; onBindViewHolder casts it to the concrete binding that the item kind
     * implies.
     */
    private class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * 0 is never a valid resource id, so this view type cannot collide with the layout ids
         * used for the other types.
         */
        private const val EMPTY_VIEW_TYPE = 0

        private val ITEM_DATA_DIFF_CALLBACK = object : DiffUtil.ItemCallback<ItemData>() {
            // Media, shows and topics are the same item when their urns match, even if other
            // fields changed. Any two empty rows are the same item, and other kinds fall back to
            // equals.
            override fun areItemsTheSame(oldItem: ItemData, newItem: ItemData): Boolean = when {
                oldItem is ItemData.MediaItemData && newItem is ItemData.MediaItemData -> oldItem.media.urn == newItem.media.urn
                oldItem is ItemData.ShowItemData && newItem is ItemData.ShowItemData -> oldItem.show.urn == newItem.show.urn
                oldItem is ItemData.TopicItemData && newItem is ItemData.TopicItemData -> oldItem.topic.urn == newItem.topic.urn
                oldItem is ItemData.EmptyItemData && newItem is ItemData.EmptyItemData -> true
                else -> oldItem == newItem
            }

            // Empty rows always count as unchanged, so a diff never rebinds them. State changes
            // reach them only through setState's notifyItemChanged.
            override fun areContentsTheSame(oldItem: ItemData, newItem: ItemData): Boolean =
                oldItem is ItemData.EmptyItemData && newItem is ItemData.EmptyItemData || oldItem == newItem
        }
    }
}
