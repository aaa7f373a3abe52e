/*
 * Shows a media's details screen on TV with Leanback: an overview row holding the media, its
 * artwork and action buttons, and below it a row of recommended media. Both rows are built from
 * the details view model's LiveData, observed in onViewCreated, which needs setupUI to have
 * created the rows adapter first. Clicks on buttons and cards all go through onItemClicked, which
 * plays the media, toggles it in the watch-later list, opens its show, opens another media's
 * details or shows the more-info dialog. The watch-later button state is read from the user data
 * repository when the actions are built, and rewritten after each toggle through updateActions.
 */
package ch.srg.srgplayer.tv.ui.media.details

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.leanback.app.DetailsSupportFragmentBackgroundController
import androidx.leanback.widget.Action
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ClassPresenterSelector
import androidx.leanback.widget.DetailsOverviewRow
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.FullWidthDetailsOverviewSharedElementHelper
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.PlaybackControlsRow
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowHeaderPresenter
import androidx.leanback.widget.RowPresenter
import androidx.navigation.fragment.findNavController

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.viewmodel.MainViewModel
import ch.srg.srgplayer.tv.R
import ch.srg.srgplayer.tv.databinding.FragmentMediaMoreInfoBinding
import ch.srg.srgplayer.tv.presenter.selector.PlayCardPresenterSelector
import ch.srg.srgplayer.tv.utils.DiffUtilsLeanback
import ch.srg.srgplayer.tv.utils.TvNavigationHelper

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects the four lateinit fields below before the view is created, so they can be used from
 * onViewCreated onwards.
 */
@AndroidEntryPoint
class MediaDetailsFragment : Hilt_MediaDetailsFragment(), OnItemViewClickedListener {

    /**
     * Scoped to this fragment; the more-info dialog reaches the same instance through its parent
     * fragment.
     */
    private val mediaDetailsViewModel: MediaDetailsViewModel by viewModels()
    /**
     * Activity-scoped, so it is the same instance for any fragment of the activity that asks for
     * it.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Drives the page background: a solid colour at first, then a cover bitmap once Glide has
     * loaded it.
     */
    private val detailsBackground = DetailsSupportFragmentBackgroundController(this)

    /**
     * Holds the page's rows: the overview row at position 0 and, once recommendations arrive, the
     * related row after it.
     */
    private lateinit var rowsAdapter: ArrayObjectAdapter
    /**
     * Replaced on each media emission; the small-image Glide target reads this field when it
     * finishes, so it writes into whichever row is current then.
     */
    private lateinit var descriptionRow: DetailsOverviewRow
    private lateinit var actionPlay: Action
    /**
     * Kept as a field so updateActions can find its position in actionAdapter and swap its state.
     */
    private lateinit var actionWatchLater: WatchLaterAction
    private lateinit var actionMoreInfo: Action
    private lateinit var actionMoreEpisodes: Action
    private lateinit var actionAdapter: ArrayObjectAdapter
    private lateinit var relatedMediasAdapter: ArrayObjectAdapter
    /**
     * Null until the first recommendations arrive; kept so the previous row can be removed before
     * a new one is added.
     */
    private var relatedMediasRow: ListRow? = null

    @Inject
    lateinit var tvNavigationHelper: TvNavigationHelper

    @Inject
    lateinit var userDataRepository: UserDataRepository


    @Inject
    lateinit var player: Player

    @Inject
    lateinit var tracker: Tracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the observers: LiveData delivers its current value on observe, and the
        // callbacks use rowsAdapter, which setupUI creates.
        setupUI()
        mediaDetailsViewModel.media.observe(
            viewLifecycleOwner,
        ) { media ->
            createDescriptionRow(media)
        }

        // A null list is ignored, which leaves any row already shown in place.
        mediaDetailsViewModel.recommendedMedias.observe(viewLifecycleOwner) { recommendedMedias ->
            recommendedMedias?.let { createRelatedRow(it) }
        }

        onItemViewClickedListener = this

        // Each page-view data emission is forwarded to the tracker as a view event.
        mediaDetailsViewModel.pageViewData.observe(viewLifecycleOwner) {
            tracker.sendViewEvent(it)
        }
    }

    private fun setupUI() {
        val decoratedDetailsPresenter = MediaDetailPresenter(requireContext())
        val helper = FullWidthDetailsOverviewSharedElementHelper()
        // Binds the activity's shared-element enter transition to the overview row under
        // TRANSITION_NAME.
        helper.setSharedElementEnterTransition(activity, TRANSITION_NAME)
        decoratedDetailsPresenter.setListener(helper)
        // The overview row stays out of the entrance transition; prepareEntranceTransition here
        // and startEntranceTransition below bracket the adapter setup.
        decoratedDetailsPresenter.isParticipatingEntranceTransition = false
        prepareEntranceTransition()

        val presenterSelector = ClassPresenterSelector().apply {
            addClassPresenter(DetailsOverviewRow::class.java, decoratedDetailsPresenter)
            // Shadows and select dimming are off so the cards render flat.
            addClassPresenter(ListRow::class.java, ListRowPresenter(FocusHighlight.ZOOM_FACTOR_MEDIUM).also {
                it.shadowEnabled = false
                it.selectEffectEnabled = false
                it.headerPresenter = RowHeaderPresenter()
            })
        }

        rowsAdapter = ArrayObjectAdapter(presenterSelector)
        // Created once and reused by every related row; the card presenter is picked per item by
        // PlayCardPresenterSelector.
        relatedMediasAdapter = ArrayObjectAdapter(PlayCardPresenterSelector())
        startEntranceTransition()

        adapter = rowsAdapter

    }

    override fun onItemClicked(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?
    ) {
        // Items are either Action buttons of the overview row or Media cards of the related row;
        // anything else only shows a toast.
        when (item) {
            is Action -> {
                // Action ids are Long and match the companion constants; the watch-later action
                // was built with the same value as an Int, so it arrives here as 2L.
                when (item.id) {
                    ACTION_PLAY -> {
                        // Nothing happens if the media has not loaded yet.
                        mediaDetailsViewModel.media.value?.let {
                            tvNavigationHelper.playMedia(findNavController(), it)
                        }
                    }

                    ACTION_TOGGLE_WATCH_LATER -> {
                        val media = mediaDetailsViewModel.media.value
                        if (media != null) {
                            // The toggle runs on the IO dispatcher (the view model is got on the main
                            // thread), the button update on the main thread. Its Boolean result is true
                            // when the media is now in the watch-later list and false when it was
                            // removed. That result picks both the button state and which tracking
                            // event is sent, so the two always agree.
                            MainScope().launch {
                                val addedToWatchLater = with(mainViewModel) { withContext(Dispatchers.IO) { toggleWatchItLater(media) } }
                                if (addedToWatchLater) {
                                    updateActions(true)
                                    tracker.trackWatchItLaterAdd(media.urn, Tracker.EventOrigin.button)
                                } else {
                                    updateActions(false)
                                    tracker.trackWatchItLaterRemove(
                                        media.urn, Tracker.EventOrigin.button
                                    )
                                }
                            }
                        }
                    }

                    // setupActions adds this button only when the media has a show, but the null
                    // check still guards a null show.
                    ACTION_MORE_EPISODES -> {
                        mediaDetailsViewModel.media.value?.let { media ->
                            media.show?.let { show ->
                                tvNavigationHelper.openShow(findNavController(), show)
                            }
                        }
                    }

                    // The dialog takes this fragment's view model, so the system can recreate it.
                    ACTION_MORE_INFO -> MoreInfoDialogFragment().show(childFragmentManager, MoreInfoDialogFragment.TAG)

                    else -> {
                        // Fallback for any action whose id matches none of the constants.
                        Toast.makeText(requireContext(), "Action clicked ${item.label1}", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }

            is Media -> {
                // Opens another details screen for the clicked recommendation.
                tvNavigationHelper.openMediaDetails(findNavController(), item)
            }

            else -> {
                Toast.makeText(requireContext(), "Item clicked $item", Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Called for each media emission: builds a new overview row, starts two image loads and
     * inserts the row at position 0, so it sits above the related row even when recommendations
     * arrived first.
     */
    private fun createDescriptionRow(media: Media) {
        descriptionRow = DetailsOverviewRow(media)

        // This colour shows until the cover bitmap is ready.
        detailsBackground.solidColor = ContextCompat.getColor(requireContext(), R.color.srg_grey_16)
        // Large image for the full-width background; parallax is turned on only once a bitmap is
        // there.
        Glide.with(this)
            .asBitmap()
            .load(media.imageUrl.decorated(ImageSize.LARGE))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    detailsBackground.enableParallax()
                    detailsBackground.coverBitmap = resource
                }

                // Glide calls this when the request is cleared, for example when the fragment's
                // lifecycle ends, so the controller stops holding the bitmap.
                override fun onLoadCleared(placeholder: Drawable?) {
                    detailsBackground.coverBitmap = null
                }
            })

        // Small image for the overview card: the show's image is preferred and the media's own
        // image is the fallback. DiskCacheStrategy.RESOURCE caches the rounded, transformed bitmap
        // rather than the original download.
        Glide.with(this)
            .asBitmap()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .load((media.show?.imageUrl ?: media.imageUrl).decorated(ImageSize.SMALL))
            .apply(
                RequestOptions().transform(
                    RoundedCorners(resources.getDimension(R.dimen.corner_radius).toInt())
                )
            )
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    descriptionRow.setImageBitmap(requireContext(), resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    descriptionRow.setImageDrawable(null)
                }
            })


        // Actions are attached before the row is added, so the row appears with its buttons.
        setupActions(media)
        rowsAdapter.add(0, descriptionRow)
    }

    /**
     * Returns null when the drawable cannot be loaded, in which case no tint is applied.
     */
    private fun getTintedDrawable(drawableRes: Int, color: Int): Drawable? {
        return ContextCompat.getDrawable(requireContext(), drawableRes)?.apply { setTint(color) }
    }

    /**
     * Builds the buttons in a fixed order: Play, Watch later, then the optional More episodes and
     * More info; it then starts the lookup of the watch-later state.
     */
    private fun setupActions(media: Media) {

        val color = ContextCompat.getColor(requireContext(), R.color.srg_grey_D2)

        actionPlay = Action(
            ACTION_PLAY,
            getString(R.string.WATCH)
        ).apply { icon = getTintedDrawable(R.drawable.ic_action_watch, color) }
        actionWatchLater = WatchLaterAction(
            requireContext()
        )
        actionMoreEpisodes = Action(
            ACTION_MORE_EPISODES,
            getString(R.string.MORE_EPISODES)
        ).apply { icon = getTintedDrawable(R.drawable.ic_action_more_episodes, color) }

        actionMoreInfo = Action(
            ACTION_MORE_INFO,
            getString(R.string.MORE_INFO)
        ).apply { icon = getTintedDrawable(R.drawable.ic_action_more_infos, color) }

        actionAdapter = ArrayObjectAdapter().apply {
            add(actionPlay)
            add(actionWatchLater)
            // More info appears only for descriptions longer than 300 characters: a 300-character
            // description gives no button, a 301-character one gives one.
            if (media.show != null) add(actionMoreEpisodes)
            if (media.description != null && media.description!!.length > 300) add(actionMoreInfo)
        }

        descriptionRow.actionsAdapter = actionAdapter

        // The repository is read on the IO dispatcher; a non-null result means the media is
        // already in the watch-later list. Until the lookup returns, the button keeps its initial
        // state.
        MainScope().launch {
            val isInWatchLater =
                withContext(Dispatchers.IO) { userDataRepository.getWatchItLaterSynchronous(media.urn) } != null
            updateActions(isInWatchLater)
        }
    }

    /**
     * Needs setupActions to have run first, since actionAdapter and actionWatchLater are lateinit.
     * Replacing the same object at its own index makes the adapter notify a change, so the row
     * redraws with the new drawable.
     */
    private fun updateActions(isInWatchLater: Boolean) {
        val index = actionAdapter.indexOf(actionWatchLater)
        // Index 1 shows the "on" drawable, index 0 the "off" one
        actionWatchLater.index = if (isInWatchLater) 1 else 0
        actionAdapter.replace(index, actionWatchLater)
    }

    /**
     * Called on every recommendations emission: the previous ListRow is removed, and a new one is
     * built over the shared relatedMediasAdapter and added after the overview row.
     */
    private fun createRelatedRow(recommendedMedias: List<Media>) {
        relatedMediasRow?.let {
            rowsAdapter.remove(it)

        }
        relatedMediasAdapter.addAll(0, recommendedMedias)
        // setItems diffs against the current items with MEDIA_DIFF_CALLBACK, so the adapter issues
        // item-level updates.
        relatedMediasAdapter.setItems( recommendedMedias , DiffUtilsLeanback.MEDIA_DIFF_CALLBACK)

        val headerItem = HeaderItem(
            getString(R.string.THIS_MIGHT_INTEREST_YOU)
        )
        relatedMediasRow = ListRow(headerItem, relatedMediasAdapter)
        rowsAdapter.add(relatedMediasRow)
    }

    companion object {
        /**
         * Ids matched in onItemClicked; they only need to differ from each other.
         */
        private const val ACTION_PLAY = 1L
        private const val ACTION_TOGGLE_WATCH_LATER = 2L
        private const val ACTION_MORE_EPISODES = 3L
        private const val ACTION_MORE_INFO = 4L

        /**
         * Name under which setupUI sets up the shared-element enter transition.
         */
        private const val TRANSITION_NAME = "t_for_transition"
    }

    /**
     * Binds the media LiveData to its layout. It must be added through a fragment's
     * childFragmentManager, because requireParentFragment throws when the dialog has no parent
     * fragment.
     */
    class MoreInfoDialogFragment : DialogFragment() {
        private val mediaDetailsViewModel: MediaDetailsViewModel by viewModels(ownerProducer = { requireParentFragment() })

        private lateinit var binding: FragmentMediaMoreInfoBinding

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            binding = FragmentMediaMoreInfoBinding.inflate(inflater, container, false)
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Without a lifecycle owner, data binding would not observe the LiveData set below,
            // and the layout would not update when the media changes.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.media = mediaDetailsViewModel.media
        }

        companion object {
            const val TAG = "MoreInfoDialogFragment"
        }
    }

    /**
     * Inner, so its init can call the outer getTintedDrawable. This two-state MultiAction has both
     * labels set to the same title, so only the icon changes between states.
     */
    inner class WatchLaterAction(
        context: Context,
    ) : PlaybackControlsRow.MultiAction(ACTION_TOGGLE_WATCH_LATER.toInt()) {
        init {
            val color = ContextCompat.getColor(context, R.color.srg_grey_D2)
            val offIcon: Drawable? = getTintedDrawable(R.drawable.ic_action_watch_later_off, color)
            val onIcon: Drawable? = getTintedDrawable(R.drawable.ic_action_watch_later_on, color)
            // The order of this array gives the index meaning used by updateActions: the off icon
            // first, then the on icon.
            setDrawables(arrayOf(offIcon, onIcon))
            setLabels(arrayOf(
                context.getString(R.string.WATCH_LATER_TITLE),
                context.getString(R.string.WATCH_LATER_TITLE)
            ))
        }
    }


}
