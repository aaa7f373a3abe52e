/*
 * Shows each show bucket from the search results as a checkbox labelled with its title and result
 * count. Checked state lives in the view model: the listener adds or removes the bucket's URN on
 * each toggle, and binding reads it back.
 */
package ch.srg.srgplayer.view.search.filter

import android.text.TextUtils
import android.widget.CheckBox

import androidx.recyclerview.widget.DiffUtil

import ch.srg.dataProvider.integrationlayer.data.remote.ShowBucket
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.SelectableListAdapter

import java.text.NumberFormat
import java.util.Locale

class SearchFilterShowListAdapter(private val searchFilterShowListViewModel: SearchFilterShowListViewModel) :
    SelectableListAdapter<ShowBucket>(
        object : DiffUtil.ItemCallback<ShowBucket>() {
            /**
             * Rows are matched by URN, and TextUtils.equals also counts two null URNs as equal.
             */
            override fun areItemsTheSame(oldItem: ShowBucket, newItem: ShowBucket) = TextUtils.equals(oldItem.urn, newItem.urn)
            override fun areContentsTheSame(oldItem: ShowBucket, newItem: ShowBucket) = oldItem == newItem
        },
        object : Listener<ShowBucket> {
            override fun onItemChecked(item: ShowBucket, checked: Boolean) {
                if (checked) {
                    searchFilterShowListViewModel.addToSelection(item.urn)
                } else {
                    searchFilterShowListViewModel.removeFromSelection(item.urn)
                }
            }
        }
    ) {

    // Built once per adapter with the default locale, so a count of 1234 reads "1,234" under an
    // English locale.
    private val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault())

    override fun bindView(holder: ShowViewHolder, show: ShowBucket) {
        val checkBox = holder.itemView as CheckBox
        checkBox.text = checkBox.context.getString(R.string.countable_label, show.title, numberFormat.format(show.count))
        // Read from the selection so that a recycled row never keeps another show's check.
        checkBox.isChecked = searchFilterShowListViewModel.isInSelection(show.urn)
    }

}
