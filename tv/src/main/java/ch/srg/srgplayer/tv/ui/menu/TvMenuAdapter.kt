/*
 * Renders menu rows through a ListAdapter and holds the selected item and the collapsed flag that
 * every row reads while binding. A collapsed row shows only its icon and cannot be focused or
 * clicked. An expanded row shows its title and sends clicks to itemListener, either as a click or,
 * for the already selected item, as a reselect. Changing the selection refreshes only the old and
 * new rows, while toggling collapsed rebinds every row. A D-pad right press on any row posts a
 * close of the parent ExpandableTvMenu.
 */
package ch.srg.srgplayer.tv.ui.menu

import android.graphics.PorterDuff
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.tv.R
import ch.srg.srgplayer.tv.databinding.ItemTvMenuBinding

class TvMenuAdapter(val itemListener: ExpandableTvMenu.OnItemClick) :
        ListAdapter<TvMenuItem, TvMenuAdapter.ViewHolder>(object : DiffUtil.ItemCallback<TvMenuItem>() {
            /**
             * Rows match by id, while contents compare all three data-class fields.
             */
            override fun areItemsTheSame(oldItem: TvMenuItem, newItem: TvMenuItem) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: TvMenuItem, newItem: TvMenuItem) = oldItem == newItem
        }) {
    /**
     * Currently selected menu item
     */
    var selectedItem: TvMenuItem? = null
        set(value) {
            // Example: with list [A, B, C] and a selection change from A to C, oldIndex is 0 and
            // newIndex is 2, so only those two rows rebind and the highlight moves. lastIndexOf
            // compares by equality, so among equal entries the last one is refreshed.
            if (value != field) {
                // only notify item changes when the menu has items
                val menuItems = currentList
                if (menuItems.isNotEmpty()) {
                    val oldIndex = if (field != null) menuItems.lastIndexOf(field) else -1
                    val newIndex = if (value != null) menuItems.lastIndexOf(value) else -1
                    field = value

                    if (oldIndex >= 0) notifyItemChanged(oldIndex)
                    if (newIndex >= 0) notifyItemChanged(newIndex)
                } else {
                    // With no rows, there is nothing to refresh; the value is only stored.
                    field = value
                }
            }
        }

    var collapsed = true
        set(value) {
            if (field != value) {
                try {
                    // Every row's title visibility, focusability and listeners depend on
                    // collapsed, so all rows must rebind. The rebind happens later in a layout
                    // pass, after field is assigned below, so bind sees the new value. field is
                    // updated even when notifying throws.
                    notifyDataSetChanged()
                } catch (err: Exception) {
                    // failures while notifying are ignored
                }
                field = value
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tv_menu, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding = ItemTvMenuBinding.bind(view)

        /**
         * Called with the focus state as well as the selection state (see the focus listener in
         * bind), so a focused row looks selected and a row that loses focus is dimmed.
         */
        private fun applySelectedColor(isSelected: Boolean) {
            val resources = itemView.resources
            // Selected background
            binding.selectedIndicator.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE

            if (isSelected) {
                binding.icon.setColorFilter(ResourcesCompat.getColor(resources, R.color.srg_white, null), PorterDuff.Mode.SRC_IN)
                binding.title.setTextColor(ResourcesCompat.getColor(resources, R.color.srg_white, null))
            } else {
                binding.icon.setColorFilter(ResourcesCompat.getColor(resources, R.color.srg_white_a25, null), PorterDuff.Mode.SRC_IN)
                binding.title.setTextColor(ResourcesCompat.getColor(resources, R.color.srg_white_a25, null))
            }
        }

        fun bind(menuItem: TvMenuItem) {
            binding.title.visibility = if (collapsed) View.GONE else View.VISIBLE
            binding.icon.setImageResource(menuItem.icon)
            val title = itemView.resources.getString(menuItem.title)
            binding.title.text = title
            itemView.contentDescription = title

            // Collapsed rows cannot take focus, so focus stays on the menu itself, whose focus
            // listener can open it.
            itemView.isFocusable = !collapsed
            itemView.isFocusableInTouchMode = !collapsed

            applySelectedColor(menuItem == selectedItem)

            if (collapsed) {
                // Holders are recycled, so handlers from an earlier expanded bind must be cleared.
                itemView.setOnClickListener(null)
                itemView.setOnFocusChangeListener(null)
                itemView.isClickable = false
            } else {
                itemView.setOnClickListener {
                    // The choice between reselect and click uses selectedItem at click time, not
                    // at bind time.
                    if (menuItem == selectedItem) {
                        itemListener.onMenuItemReselect(menuItem)
                    } else {
                        itemListener.onMenuItemClick(menuItem)
                    }
                }
                itemView.setOnFocusChangeListener { _, hasFocus -> applySelectedColor(hasFocus) }
                if (menuItem == selectedItem) {
                    // On expanding, focus jumps to the currently selected row.
                    itemView.requestFocus()
                }
            }
            // The key action is not checked, so close is posted for key down and key up alike.
            // Returning false lets the default focus move proceed before the posted close runs.
            // The cast assumes this row sits directly inside an ExpandableTvMenu.
            itemView.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    itemView.postDelayed({
                        (itemView.parent as ExpandableTvMenu).close()
                    }, 40)
                }
                false
            }
        }
    }
}
