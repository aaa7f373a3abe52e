/*
 * Shows each topic bucket from the search results as a checkbox labelled with its title and result
 * count. The topic-list view model owns the checked state: toggles add or remove the topic URN,
 * and binding reads that selection back.
 */
package ch.srg.srgplayer.view.search.filter

import android.text.TextUtils
import android.widget.CheckBox

import androidx.recyclerview.widget.DiffUtil

import ch.srg.dataProvider.integrationlayer.data.remote.TopicBucket
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.SelectableListAdapter

import java.text.NumberFormat
import java.util.Locale

class SearchFilterTopicListAdapter(private val searchFilterTopicListViewModel: SearchFilterTopicListViewModel) :
    SelectableListAdapter<TopicBucket>(
        object : DiffUtil.ItemCallback<TopicBucket>() {
            /**
             * Topics are matched by URN, and TextUtils.equals also counts two null URNs as equal.
             */
            override fun areItemsTheSame(oldItem: TopicBucket, newItem: TopicBucket) = TextUtils.equals(oldItem.urn, newItem.urn)
            override fun areContentsTheSame(oldItem: TopicBucket, newItem: TopicBucket) = oldItem == newItem
        },
        object : Listener<TopicBucket> {
            override fun onItemChecked(item: TopicBucket, checked: Boolean) {
                if (checked) {
                    searchFilterTopicListViewModel.addToSelection(item.urn)
                } else {
                    searchFilterTopicListViewModel.removeFromSelection(item.urn)
                }
            }
        }
    ) {

    // Created once with the default locale, so a count of 1234 shows as "1,234" under an English
    // locale.
    private val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault())

    override fun bindView(holder: ShowViewHolder, value: TopicBucket) {
        val checkBox = holder.itemView as CheckBox
        checkBox.text = checkBox.context.getString(R.string.countable_label, value.title, numberFormat.format(value.count))
        // Taken from the selection so that a recycled row never shows a different topic's check.
        checkBox.isChecked = searchFilterTopicListViewModel.isInSelection(value.urn)
    }

}
