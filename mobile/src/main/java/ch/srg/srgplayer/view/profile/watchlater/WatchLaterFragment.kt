/*
 * Adapts EditableMediaListFragment to the watch-later list. The list, the removal message and
 * deletion come from WatchLaterViewModel. Each emitted last-deleted entry becomes an undo prompt,
 * and the prompt restores the entry by its bookmark.
 */
package ch.srg.srgplayer.view.profile.watchlater

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.viewmodel.base.EditableItemViewModel
import ch.srg.srgplayer.view.profile.EditableMediaListFragment

/** The media the user put aside to watch later. */
class WatchLaterFragment : EditableMediaListFragment() {
    private val viewModel: WatchLaterViewModel by viewModels()

    override val removedMessage = R.string.REMOVED_FROM_WATCH_LATER
    /**
     * Read through to the view model on every access.
     */
    override val mediaList get() = viewModel.mediaList

    override fun getEditableViewModel(): EditableItemViewModel = viewModel

    override fun getPageViewData(): LiveData<PageViewData> = viewModel.pageViewData

    /**
     * withUndo is forwarded as is to deleteFromWatchLater.
     */
    override fun delete(media: Media, withUndo: Boolean) = viewModel.deleteFromWatchLater(media, withUndo)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike history, only the bookmark is handed back on undo; the media is used just for the
        // prompt. viewLifecycleOwner keeps one observer per view.
        viewModel.liveDataLastDeletedMedia.observe(viewLifecycleOwner) { undo -> showUndo(undo.media) { viewModel.undoWatchLater(undo.bookmark) } }
    }
}
