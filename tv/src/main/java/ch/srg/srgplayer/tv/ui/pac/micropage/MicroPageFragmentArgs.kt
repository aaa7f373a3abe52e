/*
 * Carries the one required navigation argument, pageId, for the micro page screen. It converts the
 * value to and from a Bundle or a SavedStateHandle under the same "pageId" key. Both readers throw
 * IllegalArgumentException when the key is missing or its value is null, so every
 * MicroPageFragmentArgs holds a non-null id.
 */
package ch.srg.srgplayer.tv.ui.pac.micropage

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MicroPageFragmentArgs(
    val pageId: String
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("pageId", pageId)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("pageId", pageId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MicroPageFragmentArgs {
            // The class loader is set before any read so that values unparcelled from the bundle
            // resolve against this app's classes.
            bundle.classLoader = MicroPageFragmentArgs::class.java.classLoader
            val pageId = if (bundle.containsKey("pageId")) {
                bundle.getString("pageId")
                    ?: throw IllegalArgumentException("Argument \"pageId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"pageId\" is missing and does not have an android:defaultValue")
            }
            return MicroPageFragmentArgs(pageId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MicroPageFragmentArgs {
            // The key is checked before it is read so that an absent key and a key stored as null
            // produce different error messages.
            val pageId = if (savedStateHandle.contains("pageId")) {
                savedStateHandle.get<String>("pageId") ?: throw IllegalArgumentException("Argument \"pageId\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"pageId\" is missing and does not have an android:defaultValue")
            }
            return MicroPageFragmentArgs(pageId)
        }
    }
}
