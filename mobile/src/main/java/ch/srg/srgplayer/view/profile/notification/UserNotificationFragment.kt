/*
 * Shows the notification list in a recycler. Each list UserNotificationViewModel emits goes to a
 * ListAdapter, which diffs it by id and binds each row through data binding. A row tap goes back
 * to the view model's consume(). The injected UserNotificationUtils gets the current time on every
 * resume.
 */
package ch.srg.srgplayer.view.profile.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity
import ch.srg.srgplayer.common.utils.UserNotificationUtils
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.databinding.FragmentUserNotificationListBinding
import ch.srg.srgplayer.databinding.ItemUserNotificationBinding
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The received notifications. Opening the list counts as having seen them all (the profile's unread count starts
 * again from now); opening one marks it as read.
 */
@AndroidEntryPoint
class UserNotificationFragment : Hilt_UserNotificationFragment() {
    /**
     * Set through the generated members injector; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var userNotificationUtils: UserNotificationUtils

    /**
     * Scoped to this fragment, so it survives configuration changes but not leaving the screen.
     */
    private val viewModel: UserNotificationViewModel by viewModels()

    /**
     * The same instance, exposed to the base list fragment as an AutoRetryViewModel.
     */
    override val baseListViewModel: AutoRetryViewModel get() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept only as a local. Later code reaches the list through the base
        // class's swipeRefreshLayoutWithRecyclerView.
        val binding = FragmentUserNotificationListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list follows the database: nothing to pull.
        swipeRefreshLayoutWithRecyclerView.isEnabled = false
        swipeRefreshLayoutWithRecyclerView.setLayoutManager(RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(requireContext()))
        // A new adapter and handler are made for each view, both wired to the same view model.
        val adapter = NotificationAdapter(object : ItemListHandler<UserNotificationEntity> {
            override fun itemClicked(item: UserNotificationEntity) = viewModel.consume(item)
        })
        swipeRefreshLayoutWithRecyclerView.setAdapter(adapter)
        // Delivery stops when the view is destroyed, so an old adapter is not fed after the view
        // is rebuilt. submitList diffs against the previous list off the main thread and
        // dispatches only the changes.
        viewModel.notifications.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first, so coming back to the list also moves the
        // seen mark to now, in epoch milliseconds.
        userNotificationUtils.lastTimeOpenDate = System.currentTimeMillis()
    }

    /**
     * Keeps the row binding so onBindViewHolder can set variables directly.
     */
    private class Holder(val binding: ItemUserNotificationBinding) : RecyclerView.ViewHolder(binding.root)

    private class NotificationAdapter(private val handler: ItemListHandler<UserNotificationEntity>) :
        ListAdapter<UserNotificationEntity, Holder>(object : DiffUtil.ItemCallback<UserNotificationEntity>() {
            /**
             * The same id means the same notification, so a changed field shows as an update of
             * that row rather than a removal and an insertion.
             */
            override fun areItemsTheSame(oldItem: UserNotificationEntity, newItem: UserNotificationEntity) = oldItem.id == newItem.id
            /**
             * Any difference reported by equals makes DiffUtil rebind the row.
             */
            override fun areContentsTheSame(oldItem: UserNotificationEntity, newItem: UserNotificationEntity) = oldItem == newItem
        }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemUserNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // executePendingBindings applies the new variables now, so the row has its content
            // when it is measured rather than a frame later.
            holder.binding.notification = getItem(position)
            holder.binding.actionHandler = handler
            holder.binding.executePendingBindings()
        }
    }
}
