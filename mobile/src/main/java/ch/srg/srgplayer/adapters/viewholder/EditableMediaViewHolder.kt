/*
 * Holds one editable media row, built on SweepableViewHolder. The binding is made once from the
 * item view, and init attaches the handler and its edit mode LiveData. bind fills in the media,
 * its download status, its user information and its content descriptions, using repositories
 * reached through the app entry point, and then applies them at once.
 */
package ch.srg.srgplayer.adapters.viewholder

import android.view.View
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.adapters.SweepableViewHolder
import ch.srg.srgplayer.adapters.handlers.EditableItemListHandler
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.common.view.binding.getMediaContentDescription
import ch.srg.srgplayer.databinding.ItemMediaListEditableBinding

class EditableMediaViewHolder(
    itemView: View,
    listHandler: EditableItemListHandler<Media>,
    private val contentDescriptionEditModeFormatter: Int = 0
) : SweepableViewHolder(itemView) {
    val binding: ItemMediaListEditableBinding = ItemMediaListEditableBinding.bind(itemView)

    init {
        binding.actionHandler = listHandler
        // The row gets the handler's LiveData so it follows edit mode changes. This only works
        // while the binding has a lifecycle owner, which the adapter sets on every bind.
        binding.editModeEnable = listHandler.liveDataEditMode
    }

    override fun getForegroundView(): View {
        return binding.foreground
    }

    fun bind(media: Media?) {
        val appEntryPoint = itemView.context.getAppEntryPoint()
        binding.media = media
        // For null media only binding.media is cleared, so download status, information and
        // descriptions keep their earlier values.
        media?.let {
            binding.downloadStatus = appEntryPoint.getDownloadRepository().getMediaDownloadStatus(it.urn)
            binding.mediaInformation = appEntryPoint.getMediaUserInformationRepository().getDisplayableMediaInformation(it.urn)
            // A value of 0 means there is no formatter, and the edit mode description is left
            // unchanged. Otherwise the resource is a format string that receives the media title.
            if (contentDescriptionEditModeFormatter != 0) {
                binding.contentDescriptionEditMode = itemView.resources.getString(contentDescriptionEditModeFormatter, it.title)
            }
            binding.contentDescription = getMediaContentDescription(itemView.context, it)
        }
        binding.executePendingBindings()
    }
}
