/*
 * Shows the user's favorite shows in a list where items can be removed by swipe or in edit mode,
 * restored with an undo prompt, and subscribed to for notifications. The fragment inflates its
 * binding, then in onViewCreated sets up the inherited swipe-refresh recycler view with a layout
 * manager, divider, swipe helper and a FavoriteAdapter whose handler sends clicks to
 * FavoriteViewModel, the main view model and the tracker. The view model's show list feeds the
 * adapter, and its last-removed show drives an undo snackbar kept in snackBarUndo. That snackbar
 * is dismissed on pause or when a newer removal arrives. Each state change invalidates the options
 * menu, so onCreateOptionsMenu can leave out the menu when there is no content.
 */
package ch.srg.srgplayer.view.profile.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ItemTouchHelper
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.RecyclerItemTouchHelper
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.extension.abbreviateAndFormat
import ch.srg.srgplayer.common.viewmodel.base.EditableItemViewModel
import ch.srg.srgplayer.databinding.FragmentListWithAppbarAndLateralMarginBinding
import ch.srg.srgplayer.fragments.base.BaseEditableItemsFragment
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import ch.srg.srgplayer.utils.SnackBarUtils
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class FavoriteFragment : BaseEditableItemsFragment() {

    private val favoriteViewModel: FavoriteViewModel by viewModels()

    private lateinit var binding: FragmentListWithAppbarAndLateralMarginBinding

    /**
     * Holds the undo snackbar currently shown, or null; only one is kept at a time, so a new
     * removal replaces the earlier prompt.
     */
    private var snackBarUndo: Snackbar? = null
    private lateinit var adapter: FavoriteAdapter
    private lateinit var swipeController: RecyclerItemTouchHelper<*>

    override fun getEditableViewModel(): EditableItemViewModel = favoriteViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments; the shortcut
        // event is tracked only when the navigation arguments set openFromShortcuts.
        val args = FavoriteFragmentArgs.fromBundle(requireArguments())
        if (args.openFromShortcuts) {
            tracker.trackShortCutFavorites()
        }
        // Without this flag, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentListWithAppbarAndLateralMarginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The lateinit binding is reassigned by the next onCreateView.
        binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // RecyclerView
        swipeRefreshLayoutWithRecyclerView!!.recyclerView.setHasFixedSize(true)
        swipeRefreshLayoutWithRecyclerView!!.setLayoutManager(RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(requireContext()))
        swipeRefreshLayoutWithRecyclerView!!.addItemDecoration(
            RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(
                requireContext(), dividerHeight = R.dimen.show_divider
            )
        )

        // Swipe
        swipeController = RecyclerItemTouchHelper<FavoriteAdapter.ViewHolder>(
            0,
            ItemTouchHelper.LEFT,
            onSwipe = { viewHolder, _, _ ->
                viewHolder.binding.show?.let {
                    // Swipe removal passes true to deleteFromMyList, while edit-mode removal
                    // passes false; rows with no bound show are ignored.
                    favoriteViewModel.deleteFromMyList(it, true)
                    tracker.trackFavoriteRemove(it.urn, Tracker.EventOrigin.swipe)
                }
            }
        )
        // Without an attached helper, swiping does nothing, and removal stays available through
        // edit-mode taps.
        if (!AppUtils.isTouchExplorationEnabled(requireContext())) // Disable swipe if talkback enabled
            ItemTouchHelper(swipeController).attachToRecyclerView(
                swipeRefreshLayoutWithRecyclerView!!.recyclerView
            )

        // Adapter
        adapter = FavoriteAdapter(
            viewLifecycleOwner,
            object : FavoriteItemHandler {
                override fun onSubscriptionToggleClick(show: Show) {
                    // When notifications are disabled, the tap does not subscribe; it asks the
                    // activity to request notification permission instead.
                    if (favoriteViewModel.isNotificationEnabled.get()) {
                        // toggleSubscription runs on the IO dispatcher in a fresh MainScope, and
                        // its Boolean result chooses whether a subscribe or an unsubscribe event
                        // is tracked.
                        MainScope().launch(Dispatchers.IO) {
                            if (mainViewModel.toggleSubscription(show)) {
                                tracker.trackSubscribe(show.urn, Tracker.EventOrigin.button)
                            } else {
                                tracker.trackUnsubscribe(show.urn, Tracker.EventOrigin.button)
                            }
                        }
                    } else {
                        requireMainActivity().requestPostNotification()
                    }
                }

                override fun itemClicked(item: Show, inEditMode: Boolean) {
                    // In edit mode a tap removes the show; otherwise it navigates to the show's
                    // page.
                    if (inEditMode) {
                        favoriteViewModel.deleteFromMyList(item, false)
                        tracker.trackFavoriteRemove(item.urn, Tracker.EventOrigin.button)
                    } else {
                        MobileNavigationUtils.openShow(
                            swipeRefreshLayoutWithRecyclerView,
                            item
                        )
                        tracker.trackFavoriteOpen(item.urn, Tracker.EventOrigin.button)
                    }
                }

                override fun itemLongClicked(item: Show, inEditMode: Boolean) =
                    onItemLongClicked(item)

                override fun getLiveDataEditMode(): LiveData<Boolean> =
                    editableViewModel.liveDataEditMode
            }
        )

        favoriteViewModel.liveDataShowList.observe(viewLifecycleOwner) { newList ->
            if (newList != null) {
                // Null emissions are skipped, so the adapter keeps its previous list.
                adapter.submitList(newList)
            }
        }
        favoriteViewModel.liveDataLastRemovedShow.observe(viewLifecycleOwner) { undo ->
            if (undo == null) return@observe
            // A null value means there is nothing to undo; otherwise any earlier snackbar is
            // dismissed before the new one is shown.
            if (snackBarUndo != null) {
                snackBarUndo!!.dismiss()
                snackBarUndo = null
            }
            // undo.show is asserted non-null, so a removal event without a show throws here; the
            // undo action restores the removed favorite entity through undoMyList.
            snackBarUndo = SnackBarUtils.showMessage(
                requireActivity(),
                R.id.snackbar_coordinator,
                undo.show!!.title.abbreviateAndFormat(
                    requireContext(),
                    R.string.REMOVED_FROM_FAVORITE
                ),
                Snackbar.LENGTH_LONG,
                getString(R.string.UNDO)
            ) { favoriteViewModel.undoMyList(undo.favoriteEntity) }
        }

        // ActionBar
        val appbarLayout = binding.appbarLayout
        val toolbar = appbarLayout.toolbar
        setSupportActionBar(toolbar)

        // Adapter
        swipeRefreshLayoutWithRecyclerView!!.setAdapter(adapter)
    }

    override fun onPause() {
        super.onPause()

        // Dismiss the undo SnackBar when leaving the fragment
        snackBarUndo?.apply {
            dismiss()
            // Clearing the reference lets the next removal show a fresh snackbar without touching
            // a stale one.
            snackBarUndo = null
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // The favorites menu is inflated only when the view model state is not NoContentError.
        if (favoriteViewModel.state.value != PlayState.NoContentError) {
            inflater.inflate(R.menu.fragment_favorite, menu)
        }
    }

    override fun getPageViewData(): LiveData<PageViewData> = favoriteViewModel.pageViewData

    override fun setState(state: PlayState?){
        // Each state change requests a menu rebuild, so onCreateOptionsMenu checks the view model
        // state again.
        requireActivity().invalidateOptionsMenu()
        super.setState(state)
    }

    companion object {
        const val TAG = "FavoriteFragment"
    }
}
