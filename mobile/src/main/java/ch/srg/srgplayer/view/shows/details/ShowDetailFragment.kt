/*
 * Shows one show's header and a paged, vertical list of its episodes, feeding the view model's
 * LiveData and flows into a data-binding layout. onCreate builds the context-menu handler,
 * onCreateView inflates the binding and wires the favorite and subscribe buttons, and
 * onViewCreated sets up the list, adapter, toolbar and every observer. The binding is usable only
 * between onCreateView and onDestroyView. Paging load states are turned into a PlayState, stored
 * in the view model and observed back into setState, which toggles the error view, the list and
 * the refresh spinner. Pull-to-refresh and app bar offset listeners are attached only while the
 * fragment is resumed.
 */
package ch.srg.srgplayer.view.shows.details

import android.os.Bundle
import android.text.TextUtils
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.paging.FooterPagingStateAdapter
import ch.srg.srgplayer.adapters.paging.MediaPageListAdapter
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.MainViewModel
import ch.srg.srgplayer.common.viewmodel.ShowDetailViewModel
import ch.srg.srgplayer.databinding.FragmentShowDetailBinding
import ch.srg.srgplayer.fragments.menu_handler.ItemMenuHandler
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import ch.srg.srgplayer.utils.ShareUtils
import ch.srg.srgplayer.view.PlayFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Show detail, list all episodes
 */
class ShowDetailFragment : PlayFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Scoped to this fragment by viewModels(). It holds the current show, the episode paging data,
     * the list state, the state message and the description.
     */
    internal val showDetailViewModel: ShowDetailViewModel by viewModels()
    private lateinit var binding: FragmentShowDetailBinding

    /**
     * Assigned in onViewCreated, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var pagingAdapter: MediaPageListAdapter

    private lateinit var showItemMenuHandler: ShowItemMenuHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate so it exists before any view or context menu; it uses mainViewModel
        // inherited from PlayFragment.
        showItemMenuHandler = ShowItemMenuHandler(mainViewModel)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = FragmentShowDetailBinding.inflate(inflater, container, false)

        //Click
        binding.showHeader.buttonToggleFavorite.setOnClickListener {
            onToggleMyListClick()
        }
        binding.showHeader.buttonToggleSubscribe.setOnClickListener {
            onToggleSubscriptionClick()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the registration made in onViewCreated, so the recycler view is no longer a
        // context-menu target once the view is gone.
        unregisterForContextMenu(binding.recyclerView)
        this.binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Long clicks go through showContextMenu, and both menu callbacks below then read their
        // data from this recycler view's contextMenuInfo.
        registerForContextMenu(binding.recyclerView)
        binding.recyclerView.layoutManager =
            RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(requireContext()))

        // Only the share action is handled, and only once the view model's show is loaded;
        // otherwise false lets the click fall through to other handling.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.action_share && showDetailViewModel.show != null
            ) {
                ShareUtils.shareShow(
                    requireContext(),
                    showDetailViewModel.show!!,
                    Tracker.EventOrigin.button.name
                )
                return@setOnMenuItemClickListener true
            }
            false
        }

        // Init Adapter
        val handler: ItemListHandler<Media> = object : ItemListHandler<Media> {
            override fun itemClicked(item: Media) {
                MobileNavigationUtils.playMedia(requireMainActivity(), item)
            }

            // Returning true consumes the long click, so no ordinary click follows it.
            override fun itemLongClicked(item: Media): Boolean {
                showContextMenu(item)
                return true
            }
        }


        pagingAdapter = MediaPageListAdapter(
            viewLifecycleOwner, handler, false,
            R.layout.item_media_list_vertical
        )
        // Each load state is mapped, together with the current item count, to a PlayState and
        // stored in the view model; the state observer below then calls setState.
        // launchWhenStarted pauses collection below STARTED, and collectLatest drops a state whose
        // handling has not finished when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            pagingAdapter.loadStateFlow.collectLatest {
                showDetailViewModel.setState(PagingUtils.getPagingListState(
                    it,
                    pagingAdapter.itemCount))
            }
        }
        // Lets the layout's binding expressions observe LiveData on the view lifecycle instead of
        // the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.showViewModel = showDetailViewModel
        // withLoadStateFooter appends a footer to the list, and its retry action calls
        // pagingAdapter.retry().
        binding.recyclerView.adapter = pagingAdapter.withLoadStateFooter(
            FooterPagingStateAdapter { pagingAdapter.retry() }
        )
        // Called after the view exists because findNavController walks up the hierarchy from this
        // view.
        setupToolbar(view)

        // Data
        showDetailViewModel.liveDataMyListEntity.observe(viewLifecycleOwner, Observer(this::updateFavorite))
        // Notification state arrives as a flow rather than LiveData, so it is collected here and
        // only while the view is started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            showDetailViewModel.notificationUiState.collectLatest {
                updateNotification(it)
            }
        }
        showDetailViewModel.liveDataShow.observe(viewLifecycleOwner, Observer(this::updateShow))
        showDetailViewModel.showEpisodePagedList.observe(viewLifecycleOwner) {
            // Paging data is tied to the view lifecycle so submission stops when the view
            // is destroyed.
            pagingAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        showDetailViewModel.state.observe(viewLifecycleOwner) { state ->
            setState(state)
        }

        showDetailViewModel.stateMessage.observe(viewLifecycleOwner) { message ->
            displayStateMessage(message)
        }

        // The compacted description fills the header; the full text in liveDataShowDescription is
        // read only when the header text gets cut off.
        showDetailViewModel.liveDataShowDescriptionCompacted.observe(viewLifecycleOwner, ::updateDescription)
    }


    override fun onRefresh() {
        // Refreshes the shared main data as well as this show's own content.
        mainViewModel.forceRefresh()

        // Refresh current show
        showDetailViewModel.retry()
    }

    // region ViewState
    private fun setState(state: PlayState) {
        // Both error states show the error view, and the list is visible only on Success. While
        // Loading, neither is shown and only the spinner is visible.
        binding.errorView.visibility =
            if (state == PlayState.NoInternetError || state == PlayState.NoContentError) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (state == PlayState.Success) View.VISIBLE else View.GONE
        // Any state other than Loading stops the spinner, including one started by a manual pull.
        binding.swipeRefreshLayout.isRefreshing = state == PlayState.Loading
    }

    private fun displayStateMessage(message: EmptyListView.Message?) {
        binding.errorView.message = message
    }

    private fun updateFavorite(favoriteEntity: FavoriteEntity?) {
        // A non-null entity means the show is in the list; null means it is not.
        val isFavorite = favoriteEntity != null
        binding.showHeader.buttonToggleFavorite.apply {
            icon = ResourcesCompat.getDrawable(
                resources,
                if (isFavorite) R.drawable.ic_menu_favorite_on else R.drawable.ic_menu_favorite_off,
                null
            )
            text = resources.getString(
                if (isFavorite) R.string.FAVORITE_BUTTON_LABEL_ON else R.string.FAVORITE_BUTTON_LABEL_OFF
            )
            contentDescription = resources.getString(
                if (isFavorite) R.string.ACCESSIBILITY_REMOVE_FROM_FAVORITE else R.string.ACCESSIBILITY_ADD_TO_FAVORITE
            )
        }
    }


    internal fun updateNotification(notificationStateUi: ShowDetailViewModel.NotificationStateUi) {

        binding.showHeader.buttonToggleSubscribe.apply {

            // With notifications disabled the button stays visible and prompts to enable them. Any
            // other state hides it.
            when (notificationStateUi) {
                is ShowDetailViewModel.NotificationStateUi.DisabledNotification -> {
                    icon = ResourcesCompat.getDrawable(
                        resources, R.drawable.ic_subscription_disabled, null)
                    text = resources.getString(R.string.ACCESSIBILITY_ENABLE_NOTIFICATIONS)
                    contentDescription = resources.getString(R.string.ACCESSIBILITY_ENABLE_NOTIFICATIONS_DISABLED)
                    visibility = View.VISIBLE
                }
                is ShowDetailViewModel.NotificationStateUi.Subscription -> {
                    icon =  ResourcesCompat.getDrawable(
                        resources,
                        if (notificationStateUi.isSubscribed) R.drawable.ic_subscription_on else R.drawable.ic_subscription_off,
                        null
                    )
                    text = resources.getString(
                        if (notificationStateUi.isSubscribed) R.string.SUBSCRIBE_BUTTON_LABEL_ON else R.string.SUBSCRIBE_BUTTON_LABEL_OFF
                    )
                    contentDescription = resources.getString(
                        if (notificationStateUi.isSubscribed) R.string.ACCESSIBILITY_DISABLE_NOTIFICATIONS else R.string.ACCESSIBILITY_ENABLE_NOTIFICATIONS
                    )
                    visibility = View.VISIBLE
                }
                else -> {
                    visibility = View.GONE
                }

            }
        }

    }

    /**
     * A null show is ignored, so the header keeps whatever it showed before.
     */
    private fun updateShow(show: Show?) {
        if (show != null) {
            binding.show = show
            binding.collapsingToolbar.title = show.title
            // The title stays off here and is turned on by appbarListener only when the app bar is
            // fully collapsed.
            binding.collapsingToolbar.isTitleEnabled = false

            // Applies the new show to the layout right away instead of on the next frame.
            binding.executePendingBindings()
        }
    }


    private fun onToggleMyListClick() {
        // Runs on Dispatchers.IO. toggleFavorite's result picks whether an add or a remove event
        // is tracked. The show must already be loaded, since show!! throws otherwise.
        MainScope().launch(Dispatchers.IO) {
            if (mainViewModel.toggleFavorite(showDetailViewModel.show!!)) {
                tracker.trackFavoriteAdd(showDetailViewModel.show!!.urn, Tracker.EventOrigin.button)
            } else {
                tracker.trackFavoriteRemove(showDetailViewModel.show!!.urn, Tracker.EventOrigin.button)
            }
        }
    }

    private fun onToggleSubscriptionClick() {

        // When notifications are off app-wide, the click asks the activity for the
        // post-notification permission instead of toggling the subscription.
        if (mainViewModel.isNotificationEnabled.get()) {
            MainScope().launch(Dispatchers.IO) {
                if (mainViewModel.toggleSubscription(showDetailViewModel.show!!)) {
                    tracker.trackSubscribe(showDetailViewModel.show!!.urn, Tracker.EventOrigin.button)
                } else {
                    tracker.trackUnsubscribe(showDetailViewModel.show!!.urn, Tracker.EventOrigin.button)
                }
            }
        } else {
            requireMainActivity().requestPostNotification()
        }
    }

    /**
     * totalScrollRange + offset is 0 only when fully collapsed; for example, a range of 300 and an
     * offset of -300 enables the title, while an offset of -120 gives 180 and disables it.
     */
    private val appbarListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
        binding.collapsingToolbar.isTitleEnabled = appBarLayout.totalScrollRange + offset == 0
    }

    override fun onResume() {
        super.onResume()
        // Attached here and removed in onPause, so app bar offsets and refresh pulls are handled
        // only while resumed.
        binding.appbar.addOnOffsetChangedListener(appbarListener)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun onPause() {
        super.onPause()
        binding.appbar.removeOnOffsetChangedListener(appbarListener)
        binding.swipeRefreshLayout.setOnRefreshListener(null)
    }

    private fun setupToolbar(view: View) {
        // Binds the collapsing toolbar's navigation icon and title to the current destination of
        // this view's nav controller.
        val controller = Navigation.findNavController(view)

        // Setup the toolbar with the nav controller
        NavigationUI.setupWithNavController(
            binding.collapsingToolbar,
            binding.toolbar,
            controller
        )
    }

    /**
     * Page-view analytics for this screen come from the view model.
     */
    override fun getPageViewData(): LiveData<PageViewData?> {
        return showDetailViewModel.pageViewData
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // The handler receives the recycler view's contextMenuInfo, not a menuInfo argument,
        // matching the data passed in showContextMenu.
        return showItemMenuHandler.onContextItemSelected(requireContext(), item, binding.recyclerView.contextMenuInfo)
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        showItemMenuHandler.onCreateContextMenu(menu, v, binding.recyclerView.contextMenuInfo)
    }

    private fun <T> showContextMenu(item: T) {
        // Wraps the long-clicked item in ItemContextInfo and hands it to the handler along with
        // the recycler view.
        showItemMenuHandler.showContextMenu(binding.recyclerView, ItemMenuHandler.ItemContextInfo(item))
    }

    private fun updateDescription(description: String?) {
        val descriptionView = binding.showHeader.showDescription
        // A null or empty description hides the view.
        descriptionView.visibility = if (TextUtils.isEmpty(description)) View.GONE else View.VISIBLE
        descriptionView.text = description
        descriptionView.contentDescription = description
        // post defers the check until after layout, so isEllipsized reflects the new text. Only
        // truncated text becomes clickable and opens the full description in a bottom sheet.
        descriptionView.post {
            if (descriptionView.isEllipsized) {
                descriptionView.setOnClickListener {
                    val value = showDetailViewModel.liveDataShowDescription.value
                    if (value != null) {
                        displayDescription(value)
                    }
                }
            } else {
                descriptionView.setOnClickListener(null)
            }
        }
    }

    private fun displayDescription(description: String) {
        val dialog = BottomSheetDialog(requireContext(), R.style.PlayTheme_TvGuideBottomSheet)
        dialog.setContentView(R.layout.bottom_sheet_dialog_show_description)
        // With collapsing skipped and the state set to expanded below, the sheet opens at full
        // height and a swipe down dismisses it without stopping halfway.
        dialog.behavior.setSkipCollapsed(true)

        dialog.findViewById<TextView>(R.id.show_description)?.let {
            it.text = description
        }
        // The grabber doubles as a close control. Each lookup uses ?. so a layout without that
        // view is skipped.
        dialog.findViewById<View>(R.id.bottom_sheet_grabber)?.let {
            it.setOnClickListener { dialog.dismiss() }
        }

        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.show()
    }

    /**
     * Helper to override specifics from the default.
     */
    private class ShowItemMenuHandler(mainViewModel: MainViewModel) :
        ItemMenuHandler(mainViewModel) {

        /**
         * Builds the default menu first, then hides menu_open_show; ?. skips the hiding when the
         * default menu has no such item.
         */
        override fun onCreateContextMenu(
            menu: ContextMenu,
            v: View,
            contextMenuInfo: ContextMenu.ContextMenuInfo?
        ) {
            super.onCreateContextMenu(menu, v, contextMenuInfo)
            // Inside a Show, no need for an option to open it.
            menu.findItem(R.id.menu_open_show)?.isVisible = false
        }

    }
}
