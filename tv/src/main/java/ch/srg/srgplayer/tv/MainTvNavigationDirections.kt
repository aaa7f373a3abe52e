/*
 * Builds the NavDirections objects that TV screens pass to the navigation controller. Each private
 * data class pairs one action id with a Bundle built from its own fields. The outer constructor
 * and the classes are private, so the companion factories are the only way to create them. Actions
 * that take no arguments reuse ActionOnlyNavDirections instead. The Bundle keys must match the
 * argument names declared for these actions in the navigation graph, because renaming a key on one
 * side only leaves the destination without that argument.
 */
package ch.srg.srgplayer.tv

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ch.srg.srgplayer.common.data.TransmissionType
import java.io.Serializable

class MainTvNavigationDirections private constructor() {
    /**
     * Carries a TransmissionType to the favorites overview; as a data class, two instances with
     * the same transmission compare equal.
     */
    private data class ActionOpenFavoritesOverview(
        val transmission: TransmissionType = TransmissionType.UNKNOWN
    ) : NavDirections {
        /**
         * The navigation graph must define this action from the current destination, otherwise
         * navigating with it fails.
         */
        override val actionId: Int = R.id.action_open_favorites_overview

        /**
         * The Bundle is rebuilt on every read. If TransmissionType is Parcelable, the value goes
         * in with putParcelable; otherwise, if it is Serializable, it goes in with
         * putSerializable. Each cast runs only inside the branch whose check passed. If the type
         * is neither, the Bundle comes back empty and no "transmission" key is written.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TransmissionType::class.java)) {
                    result.putParcelable("transmission", this.transmission as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransmissionType::class.java)) {
                    result.putSerializable("transmission", this.transmission as Serializable)
                }
                return result
            }
    }

    private data class ActionOpenLatestFromFavoritesOverview(
        val transmission: TransmissionType = TransmissionType.UNKNOWN
    ) : NavDirections {
        override val actionId: Int = R.id.action_open_latest_from_favorites_overview

        /**
         * Uses the same Parcelable-then-Serializable choice, under the same "transmission" key, as
         * the favorites overview action.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TransmissionType::class.java)) {
                    result.putParcelable("transmission", this.transmission as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransmissionType::class.java)) {
                    result.putSerializable("transmission", this.transmission as Serializable)
                }
                return result
            }
    }

    /**
     * mediaUrn is required, while mediaJson may be left out.
     */
    private data class ActionOpenMediaDetails(
        val mediaUrn: String,
        val mediaJson: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_open_media_details

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("mediaUrn", this.mediaUrn)
                // putString accepts null, so with the default mediaJson the key is present but
                // holds null rather than being absent.
                result.putString("mediaJson", this.mediaJson)
                return result
            }
    }

    /**
     * Only the page id travels, under the key "pageId".
     */
    private data class ActionOpenMicroPage(
        val pageId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_open_micro_page

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("pageId", this.pageId)
                return result
            }
    }

    /**
     * The section is passed as a JSON string, not as an object.
     */
    private data class ActionOpenSectionOverview(
        val sectionJson: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_open_section_overview

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("sectionJson", this.sectionJson)
                return result
            }
    }

    private data class ActionOpenShow(
        val urn: String,
        val showJson: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_open_show

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("urn", this.urn)
                // When showJson is null, the key "showJson" is still written with a null value,
                // just as "mediaJson" is.
                result.putString("showJson", this.showJson)
                return result
            }
    }

    private data class ActionOpenTopic(
        val topicUrn: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_open_topic

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("topicUrn", this.topicUrn)
                return result
            }
    }

    private data class ActionOpenWatchLaterOverview(
        val transmission: TransmissionType = TransmissionType.UNKNOWN
    ) : NavDirections {
        override val actionId: Int = R.id.action_open_watch_later_overview

        /**
         * Stores the value with the same type-based choice as the two favorites actions.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TransmissionType::class.java)) {
                    result.putParcelable("transmission", this.transmission as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransmissionType::class.java)) {
                    result.putSerializable("transmission", this.transmission as Serializable)
                }
                return result
            }
    }

    companion object {
        /**
         * Action-only directions carry an empty argument Bundle.
         */
        fun actionToPlayer(): NavDirections = ActionOnlyNavDirections(R.id.action_to_player)

        fun actionOpenShow(urn: String, showJson: String? = null): NavDirections =
            ActionOpenShow(urn, showJson)

        fun actionOpenMediaDetails(mediaUrn: String, mediaJson: String? = null): NavDirections =
            ActionOpenMediaDetails(mediaUrn, mediaJson)

        fun actionOpenTopic(topicUrn: String): NavDirections = ActionOpenTopic(topicUrn)

        fun actionOpenMicroPage(pageId: String): NavDirections = ActionOpenMicroPage(pageId)

        fun actionOpenSectionOverview(sectionJson: String): NavDirections =
            ActionOpenSectionOverview(sectionJson)

        /**
         * If transmission is omitted, TransmissionType.UNKNOWN is sent; for example,
         * actionOpenWatchLaterOverview() yields a "transmission" entry holding UNKNOWN, provided
         * the type is Parcelable or Serializable.
         */
        fun actionOpenWatchLaterOverview(transmission: TransmissionType = TransmissionType.UNKNOWN): NavDirections =
            ActionOpenWatchLaterOverview(transmission)

        fun actionOpenFavoritesOverview(transmission: TransmissionType = TransmissionType.UNKNOWN): NavDirections =
            ActionOpenFavoritesOverview(transmission)

        fun actionOpenLatestFromFavoritesOverview(
            transmission: TransmissionType = TransmissionType.UNKNOWN
        ): NavDirections = ActionOpenLatestFromFavoritesOverview(transmission)

        fun actionOpenHistory(): NavDirections = ActionOnlyNavDirections(R.id.action_open_history)

        fun actionOpenSupportInformation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_open_support_information)
    }
}
