package ch.srg.srgplayer.common.view

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.SRGIdentifierMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.srgplayer.common.data.pac.PacSection

/** The list diffs the apps share: the same item is the same URN (a section: the same id), the same content is equality. */
object DiffUtils {
    private class ByKey<T : Any>(private val key: (T) -> Any?) : DiffUtil.ItemCallback<T>() {
        /**
         * Keys compare with ==, so two items whose keys are both null count as the same item.
         */
        override fun areItemsTheSame(oldItem: T, newItem: T) = key(oldItem) == key(newItem)

        /**
         * Contents compare by the item type's equals, so unchanged data must produce equal
         * objects.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }

    @JvmField
    val IDENTIFIER_METADATA_DIFF_CALLBACK: DiffUtil.ItemCallback<SRGIdentifierMetadata> = ByKey { it.urn }

    @JvmField
    val MEDIA_DIFF_CALLBACK: DiffUtil.ItemCallback<Media> = ByKey { it.urn }

    @JvmField
    val SHOW_DIFF_CALLBACK: DiffUtil.ItemCallback<Show> = ByKey { it.urn }

    @JvmField
    val MODULE_TOPIC_DIFF_CALLBACK: DiffUtil.ItemCallback<Topic> = ByKey { it.urn }

    /** Medias and shows mixed in one list. */
    @JvmField
    val MEDIA_WITH_SHOW_DIF_CALLBACK: DiffUtil.ItemCallback<Any> = ByKey { (it as? SRGIdentifierMetadata)?.urn ?: it }

    /**
     * Sections are keyed by their section id, not by a URN.
     */
    @JvmField
    val PAC_SECTION_DIFF_CALLBACK: DiffUtil.ItemCallback<PacSection> = ByKey { it.section.id }
}
