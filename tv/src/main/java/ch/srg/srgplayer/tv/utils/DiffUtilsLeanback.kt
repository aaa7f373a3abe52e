/*
 * A leanback diff rule for Media lists. Equal URNs mark the same item, and full equality marks its
 * content as unchanged.
 */
package ch.srg.srgplayer.tv.utils

import androidx.leanback.widget.DiffCallback
import ch.srg.dataProvider.integrationlayer.data.remote.Media

object DiffUtilsLeanback {
    val MEDIA_DIFF_CALLBACK = object : DiffCallback<Media>() {
        override fun areItemsTheSame(oldItem: Media, newItem: Media) = oldItem.urn == newItem.urn

        override fun areContentsTheSame(oldItem: Media, newItem: Media) = oldItem == newItem
    }
}
