/*
 * Turns the paged, mixed-type search results into RecyclerView rows. Each row's layout id doubles
 * as its view type, so getItemViewType and onCreateViewHolder must agree on the same three ids.
 * Anything that is neither a Header nor a ShowRow gets the media layout. Header bindings and each
 * nested show row receive the shared SearchResultViewModel, and media rows report clicks through
 * its mediaHandler.
 */
package ch.srg.srgplayer.view.search.result

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.BR
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.ShowListAdapter
import ch.srg.srgplayer.adapters.viewholder.MediaViewHolder
import ch.srg.srgplayer.databinding.ItemSearchHeaderBinding
import ch.srg.srgplayer.databinding.ItemSearchResultShowListBinding

/**
 * The rows of [SearchResultViewModel.searchResult]: headers, the show row and media rows (item_media_list_adaptive);
 * the view type is the row's layout id.
 */
class SearchResultAdapter(private val lifecycleOwner: LifecycleOwner, private val viewModel: SearchResultViewModel) :
    PagingDataAdapter<Any, RecyclerView.ViewHolder>(DIFF) {

    /**
     * peek reads an item without asking paging to load more. A null placeholder falls through to
     * the media layout.
     */
    override fun getItemViewType(position: Int): Int = when (peek(position)) {
        is SearchResultViewModel.Header -> R.layout.item_search_header
        is SearchResultViewModel.ShowRow -> R.layout.item_search_result_show_list
        else -> R.layout.item_media_list_adaptive
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_search_header -> HeaderViewHolder(ItemSearchHeaderBinding.inflate(inflater, parent, false).apply {
                searchResultViewModel = viewModel
            })
            R.layout.item_search_result_show_list -> ShowRowViewHolder(ItemSearchResultShowListBinding.inflate(inflater, parent, false))
            else -> MediaViewHolder(inflater.inflate(R.layout.item_media_list_adaptive, parent, false), lifecycleOwner, viewModel.mediaHandler)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a placeholder; no branch matches then, and the recycled holder
        // keeps what it showed.
        when (val item = getItem(position)) {
            is SearchResultViewModel.Header -> (holder as HeaderViewHolder).binding.headerMedia.setText(item.title)
            is SearchResultViewModel.ShowRow -> (holder as ShowRowViewHolder).adapter.submitList(item.shows)
            is Media -> (holder as MediaViewHolder).run {
                binding.setVariable(BR.addShowTitle, true)
                bind(item)
            }
        }
    }

    class HeaderViewHolder(val binding: ItemSearchHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ShowRowViewHolder(binding: ItemSearchResultShowListBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each show-row holder owns its own horizontal ShowListAdapter, created once with the
         * holder. Binding only resubmits the list, so the nested RecyclerView is not rebuilt on
         * each bind.
         */
        val adapter = ShowListAdapter(false, viewModel.showHandler)

        init {
            binding.showList.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.showList.adapter = adapter
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Any>() {
            // Medias match by urn. Other rows match when they have the same class, and a Header
            // must also be equal. Example: Header(SHOWS_LABEL) and Header(MEDIAS_LABEL) are
            // different items, while any two ShowRows count as the same row and only their
            // contents are compared.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                if (oldItem is Media && newItem is Media) oldItem.urn == newItem.urn else oldItem.javaClass == newItem.javaClass && (oldItem !is SearchResultViewModel.Header || oldItem == newItem)

            // Header and ShowRow compare with data-class equals and medias with the equals Media
            // defines; the lint warning about this comparison is suppressed.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
