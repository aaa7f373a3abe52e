/*
 * Shows the profile tab as one RecyclerView whose adapter mixes three row kinds, all fed by
 * ProfileHomeViewModel. The entries list is read once when the adapter is built. The account name
 * and unread count arrive as LiveData, and each one redraws only its own row. Clicks go through
 * findNavController to the profile destinations, to the identity manager's login flow, or to an
 * email app for support.
 */
package ch.srg.srgplayer.view.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.remote.identity.RemotePlayIdentityManager
import ch.srg.srgplayer.databinding.FragmentListBinding
import ch.srg.srgplayer.databinding.ItemProfileBinding
import ch.srg.srgplayer.databinding.ItemProfileHeaderBinding
import ch.srg.srgplayer.databinding.ItemProfileNotificationsBinding
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.PlayFragment
import ch.srg.srgplayer.view.profile.ProfileHomeViewModel.Entry
import dagger.hilt.android.AndroidEntryPoint
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import javax.inject.Inject

/**
 * The profile tab: the account row (sign in, or the signed-in account), the notifications with their unread count,
 * then the user's lists, the settings and the support address.
 */
@AndroidEntryPoint
class ProfileHomeFragment : Hilt_ProfileHomeFragment() {
    /**
     * Decides, at each account click, between starting a login and opening the user profile.
     */
    @Inject lateinit var playIdentityManager: RemotePlayIdentityManager
    @Inject lateinit var subscriptionRepository: SubscriptionRepository
    @Inject lateinit var playPreferences: PlayPreferences

    private val viewModel: ProfileHomeViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentListBinding.inflate(inflater, container, false)
        val list = binding.swipeRefreshLayoutWithRecyclerView
        list.isEnabled = false
        list.setLayoutManager(RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(requireContext()))
        // The entries are read once here, and the adapter never receives a new list, so rows 2
        // onward change only when a new view is created.
        val adapter = ProfileAdapter(viewModel.entries)
        list.setAdapter(adapter)
        viewModel.accountName.observe(viewLifecycleOwner) { adapter.accountName = it }
        // A null count is treated as 0, which leaves the count blank.
        viewModel.unreadNotificationCount.observe(viewLifecycleOwner) { adapter.unreadCount = it ?: 0 }
        return binding.root
    }

    private fun onAccountClicked() {
        // needToLogin is read on every click, so the header follows the current sign-in state. The
        // login gets an intent for MainActivity.
        if (playIdentityManager.needToLogin) {
            playIdentityManager.startLogin(requireContext(), Intent(requireContext(), MainActivity::class.java))
        } else {
            findNavController().navigate(MainNavigationDirections.openUserProfile())
        }
    }

    private fun onEntryClicked(entry: Entry) {
        val navController = findNavController()
        when (entry) {
            Entry.FAVORITES -> navController.navigate(MainNavigationDirections.openFavorite())
            Entry.WATCH_LATER -> navController.navigate(MainNavigationDirections.openWatchLater())
            // History, downloads and settings are opened by destination id, while favourites and
            // watch later use MainNavigationDirections actions.
            Entry.HISTORY -> navController.navigate(R.id.profile_history)
            Entry.DOWNLOADS -> navController.navigate(R.id.profile_downloads)
            Entry.SETTINGS -> navController.navigate(R.id.settings)
            // SENDTO with a mailto URI asks an email app to write to the support address. SUPPORT
            // is listed only when that address is not null.
            Entry.SUPPORT -> startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + viewModel.supportEmailAddress)))
        }
    }

    /**
     * One holder type serves every row, and onBindViewHolder tells the rows apart by the binding's
     * class.
     */
    private class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /** Row 0 is the account, row 1 the notifications, then one row per entry. */
    private inner class ProfileAdapter(private val entries: List<Entry>) : RecyclerView.Adapter<Holder>() {
        var accountName: String? = null
            set(value) {
                field = value
                // A new account name redraws only the header row.
                notifyItemChanged(0)
            }

        var unreadCount = 0
            set(value) {
                field = value
                // A new count redraws only the notifications row.
                notifyItemChanged(1)
            }

        /**
         * Two fixed rows come before the entries, so 6 entries give 8 rows, and 5 entries (without
         * SUPPORT) give 7.
         */
        override fun getItemCount() = entries.size + 2

        /**
         * Positions 0 and 1 keep their own view types, and every later position maps to type 2,
         * the entry row. For example, position 5 gives type 2.
         */
        override fun getItemViewType(position: Int) = position.coerceAtMost(2)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            return Holder(
                when (viewType) {
                    0 -> ItemProfileHeaderBinding.inflate(inflater, parent, false)
                    1 -> ItemProfileNotificationsBinding.inflate(inflater, parent, false)
                    else -> ItemProfileBinding.inflate(inflater, parent, false)
                }
            )
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            when (val binding = holder.binding) {
                is ItemProfileHeaderBinding -> {
                    // With no account name, the header shows the sign-in label.
                    binding.profileHeaderTitle.text = accountName ?: getString(R.string.sign_in)
                    binding.root.setOnClickListener { onAccountClicked() }
                }
                is ItemProfileNotificationsBinding -> {
                    binding.notificationsTitle.setText(R.string.title_notifications)
                    // A count of zero shows an empty string rather than "0".
                    binding.notificationsCount.text = if (unreadCount > 0) unreadCount.toString() else ""
                    binding.root.setOnClickListener { findNavController().navigate(R.id.profile_notifications) }
                }
                is ItemProfileBinding -> {
                    // Entry rows start at position 2, so position 2 shows entries[0] and position
                    // 5 shows entries[3].
                    val entry = entries[position - 2]
                    binding.profileTitle.setText(entry.title)
                    binding.profileIcon.setImageResource(entry.icon)
                    // The listener is set again at each bind, so it captures the entry now shown
                    // in this recycled row.
                    binding.root.setOnClickListener { onEntryClicked(entry) }
                }
            }
        }
    }
}
