/*
 * Holds the show detail screen's arguments, a required urn and an optional showJson, and turns
 * them into or back from a Bundle or a SavedStateHandle under the keys "urn" and "showJson". Both
 * writers store both keys, and both readers look up the same keys, so a round trip gives an equal
 * instance. Reading enforces urn: a missing key or a null value throws IllegalArgumentException. A
 * missing showJson reads as null.
 */
package ch.srg.srgplayer.tv.ui.shows.details

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ShowDetailTvFragmentArgs(
  public val urn: String,
  public val showJson: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("urn", this.urn)
    // A null showJson is still stored under its key, so fromBundle finds the key and reads null
    // back.
    result.putString("showJson", this.showJson)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["urn"] = this.urn
    result["showJson"] = this.showJson
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ShowDetailTvFragmentArgs {
      // The class loader is set before any read, so the bundle's contents load with this class's
      // loader.
      bundle.classLoader = ShowDetailTvFragmentArgs::class.java.classLoader
      val __urn : String?
      if (bundle.containsKey("urn")) {
        __urn = bundle.getString("urn")
        // A key that is present but holds null is rejected, with a different message from a key
        // that is missing.
        if (__urn == null) {
          throw IllegalArgumentException("Argument \"urn\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"urn\" is missing and does not have an android:defaultValue")
      }
      val __showJson : String?
      if (bundle.containsKey("showJson")) {
        __showJson = bundle.getString("showJson")
      } else {
        __showJson = null
      }
      return ShowDetailTvFragmentArgs(__urn, __showJson)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShowDetailTvFragmentArgs {
      // This follows the same rules as fromBundle: urn must be present and non-null, and showJson
      // falls back to null.
      val __urn : String?
      if (savedStateHandle.contains("urn")) {
        __urn = savedStateHandle["urn"]
        if (__urn == null) {
          throw IllegalArgumentException("Argument \"urn\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"urn\" is missing and does not have an android:defaultValue")
      }
      val __showJson : String?
      if (savedStateHandle.contains("showJson")) {
        __showJson = savedStateHandle["showJson"]
      } else {
        __showJson = null
      }
      return ShowDetailTvFragmentArgs(__urn, __showJson)
    }
  }
}
