/*
 * Shows the user's favourite shows as RecyclerView rows through data binding, diffing list updates
 * with a shared Show diff callback. Each bind fills the row's binding with the lifecycle owner,
 * the item handler and the show. It also adds a new-on-demand notification entry from the user
 * data repository and the app-wide notification flag, both reached through the app entry point.
 * Rows are swipeable holders that expose a foreground view, but a swipe currently does nothing.
 */
package ch.srg.srgplayer.view.profile.favorite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.RecyclerItemTouchHelper
import ch.srg.srgplayer.adapters.SweepableViewHolder
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.common.view.DiffUtils
import ch.srg.srgplayer.databinding.ItemFavoriteBinding

class FavoriteAdapter(
        private val lifecycleOwner: LifecycleOwner,
        private val favoriteItemHandler: FavoriteItemHandler
    ) : ListAdapter<Show, RecyclerView.ViewHolder>(DiffUtils.SHOW_DIFF_CALLBACK),
    RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_favorite, parent, false))
    }

    /**
     * The cast holds because onCreateViewHolder returns only this ViewHolder type.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val show = getItem(position)
        val holder = viewHolder as ViewHolder

        val entryPoint = getAppEntryPoint(viewHolder.itemView.context)
        holder.binding.lifecycleOwner = lifecycleOwner
        holder.binding.favoriteItemHandler = favoriteItemHandler
        // Fetched from the repository on every bind, for this show alone.
        holder.binding.favoriteNotificationEntry = entryPoint.userDataRepository.getNewOdNotification(show)
        holder.binding.show = show
        holder.binding.notificationEnabled = entryPoint.notificationEnabled
        // Applies the bindings at once, so a recycled row shows the new show rather than stale
        // content.
        holder.binding.executePendingBindings()
    }

    /**
     * A swipe is received but ignored, so the row stays in the list.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
        //TODO: implement if necessary
    }

    inner class ViewHolder(itemView: View) : SweepableViewHolder(itemView) {
        /**
         * Binds to the item_favorite view that onCreateViewHolder has already inflated.
         */
        var binding: ItemFavoriteBinding = ItemFavoriteBinding.bind(itemView)

        /**
         * Hands the swipe helper the binding's foregroundView as the part of the row it moves.
         */
        override fun getForegroundView(): View {
            return binding.foregroundView
        }
    }
}
