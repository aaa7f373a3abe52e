/*
 * Holds the optional date argument of the program guide home screen and moves it to and from a
 * Bundle or a SavedStateHandle under the key "date". A missing key is not an error: both readers
 * fall back to null, which is also the constructor default.
 */
package ch.srg.srgplayer.tv.ui.tvguide

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TvGuideHomeFragmentArgs(
    val date: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString runs even when date is null, so the key is always present in the resulting
        // bundle.
        result.putString("date", this.date)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("date", this.date)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TvGuideHomeFragmentArgs {
            bundle.classLoader = TvGuideHomeFragmentArgs::class.java.classLoader
            val __date : String?
            if (bundle.containsKey("date")) {
                // A key that is present but holds null also yields null. Once read, an absent date
                // and an explicitly null date look the same.
                __date = bundle.getString("date")
            } else {
                __date = null
            }
            return TvGuideHomeFragmentArgs(__date)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TvGuideHomeFragmentArgs {
            val __date : String?
            if (savedStateHandle.contains("date")) {
                __date = savedStateHandle["date"]
            } else {
                __date = null
            }
            return TvGuideHomeFragmentArgs(__date)
        }
    }
}
