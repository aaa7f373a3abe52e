package ch.srg.srgplayer.tv.utils

import androidx.leanback.widget.ArrayObjectAdapter

/**
 * Replaces the item at index, or appends it when the adapter is not that long yet.
 */
fun ArrayObjectAdapter.replaceOrAdd(index: Int, item: Any) {
    // Past the end, the item is appended at size(), not at index. For example, index 5 on 3 items
    // lands at 3.
    if (index < size()) replace(index, item) else add(item)
}
