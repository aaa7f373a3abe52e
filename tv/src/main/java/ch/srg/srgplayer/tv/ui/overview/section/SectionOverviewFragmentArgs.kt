/*
 * Carries one required navigation argument, a section JSON string, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "sectionJson". The to-methods write the value. The
 * from-methods read it back and throw IllegalArgumentException when the key is absent or maps to
 * null, so every instance they build holds a non-null string.
 */
package ch.srg.srgplayer.tv.ui.overview.section

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SectionOverviewFragmentArgs(
    val sectionJson: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("sectionJson", this.sectionJson)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("sectionJson", this.sectionJson)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SectionOverviewFragmentArgs {
            // Sets the class loader the bundle uses to unpack its contents before any key is read.
            bundle.classLoader = SectionOverviewFragmentArgs::class.java.classLoader
            val __sectionJson : String?
            if (bundle.containsKey("sectionJson")) {
                __sectionJson = bundle.getString("sectionJson")
                // A key that is present but mapped to null is rejected separately from a missing
                // key, so the two cases give different messages.
                if (__sectionJson == null) {
                    throw IllegalArgumentException("Argument \"sectionJson\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sectionJson\" is missing and does not have an android:defaultValue")
            }
            return SectionOverviewFragmentArgs(__sectionJson)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SectionOverviewFragmentArgs {
            val __sectionJson : String?
            if (savedStateHandle.contains("sectionJson")) {
                __sectionJson = savedStateHandle["sectionJson"]
                if (__sectionJson == null) {
                    throw IllegalArgumentException("Argument \"sectionJson\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sectionJson\" is missing and does not have an android:defaultValue")
            }
            return SectionOverviewFragmentArgs(__sectionJson)
        }
    }
}
