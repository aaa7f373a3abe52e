// Stand-in for androidx.leanback:leanback-paging's PagingDataAdapter, which is not served here: a leanback
// ObjectAdapter over paging's AsyncPagingDataDiffer, which reports its changes to the rows that show it.
package androidx.leanback.paging

import androidx.lifecycle.Lifecycle
import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.flow.Flow

class PagingDataAdapter<T : Any> : ObjectAdapter {
    private val differ: AsyncPagingDataDiffer<T>

    constructor(presenter: Presenter, diffCallback: DiffUtil.ItemCallback<T>) : super(presenter) {
        differ = AsyncPagingDataDiffer(diffCallback, updateCallback())
    }

    constructor(presenterSelector: PresenterSelector, diffCallback: DiffUtil.ItemCallback<T>) : super(presenterSelector) {
        differ = AsyncPagingDataDiffer(diffCallback, updateCallback())
    }

    val loadStateFlow: Flow<CombinedLoadStates>
        get() = differ.loadStateFlow

    suspend fun submitData(pagingData: PagingData<T>) = differ.submitData(pagingData)

    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) = differ.submitData(lifecycle, pagingData)

    override fun size(): Int = differ.itemCount

    /** The item at [position], which may be null while a placeholder; reading it may load more. */
    override fun get(position: Int): Any? = differ.getItem(position)

    private fun updateCallback() = object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position, count)

        override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position, count)

        override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition, toPosition)

        override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position, count, payload)
    }
}
