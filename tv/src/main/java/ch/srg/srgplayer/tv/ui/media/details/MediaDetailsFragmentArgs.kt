/*
 * Holds the arguments of the media details screen: a required media URN and optional serialized
 * media JSON. It converts them to and from a Bundle or a SavedStateHandle under the keys mediaUrn
 * and mediaJson. Writing and reading use the same keys, so a round trip gives back equal values.
 * MediaDetailsViewModel reads these same keys from its own SavedStateHandle.
 */
package ch.srg.srgplayer.tv.ui.media.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class MediaDetailsFragmentArgs(
    val mediaUrn: String,
    val mediaJson: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("mediaUrn", this.mediaUrn)
        result.putString("mediaJson", this.mediaJson)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["mediaUrn"] = this.mediaUrn
        result["mediaJson"] = this.mediaJson
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MediaDetailsFragmentArgs {
            // The class loader is set before any read, so stored values are unmarshalled with this
            // class's loader.
            bundle.classLoader = MediaDetailsFragmentArgs::class.java.classLoader
            val __mediaUrn : String?
            if (bundle.containsKey("mediaUrn")) {
                __mediaUrn = bundle.getString("mediaUrn")
                if (__mediaUrn == null) {
                    throw IllegalArgumentException("Argument \"mediaUrn\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mediaUrn\" is missing and does not have an android:defaultValue")
            }
            val __mediaJson : String?
            if (bundle.containsKey("mediaJson")) {
                __mediaJson = bundle.getString("mediaJson")
            } else {
                __mediaJson = null
            }
            return MediaDetailsFragmentArgs(__mediaUrn, __mediaJson)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MediaDetailsFragmentArgs {
            // The same rules as fromBundle apply, but the values are read through the handle's
            // typed get, and no class loader is needed.
            val __mediaUrn : String?
            if (savedStateHandle.contains("mediaUrn")) {
                __mediaUrn = savedStateHandle["mediaUrn"]
                if (__mediaUrn == null) {
                    throw IllegalArgumentException("Argument \"mediaUrn\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mediaUrn\" is missing and does not have an android:defaultValue")
            }
            val __mediaJson : String?
            if (savedStateHandle.contains("mediaJson")) {
                __mediaJson = savedStateHandle["mediaJson"]
            } else {
                __mediaJson = null
            }
            return MediaDetailsFragmentArgs(__mediaUrn, __mediaJson)
        }
    }
}
