/*
 * Shows one full-width check box per item. On each bind, the subclass sets the label and state
 * first, and only then is the tap listener attached for that row's item.
 */
package ch.srg.srgplayer.adapters

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of check boxes, one per item; subclasses label and check them ([bindView]), and each tap is reported to
 * [listener].
 */
abstract class SelectableListAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<T>, private val listener: Listener<T>) :
    ListAdapter<T, SelectableListAdapter.ShowViewHolder>(diffCallback) {

    interface Listener<T> {
        fun onItemChecked(item: T, checked: Boolean)
    }

    class ShowViewHolder(itemView: CheckBox) : RecyclerView.ViewHolder(itemView)

    abstract fun bindView(holder: ShowViewHolder, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowViewHolder =
        ShowViewHolder(CheckBox(parent.context).apply {
            /**
             * Each check box spans the list's width and is as tall as its text.
             */
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: ShowViewHolder, position: Int) {
        val item = getItem(position)
        val checkBox = holder.itemView as CheckBox
        // A recycled box still carries its previous row's listener, so that listener is removed
        // first. Otherwise the state set in bindView would be reported as a tap on the old item.
        checkBox.setOnCheckedChangeListener(null)
        bindView(holder, item)
        // Attached after binding and capturing this row's item, so only user taps reach the
        // listener.
        checkBox.setOnCheckedChangeListener { _, checked -> listener.onItemChecked(item, checked) }
    }
}
