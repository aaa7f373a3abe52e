/*
 * Carries one navigation argument, transmission, and converts it to and from a Bundle or
 * SavedStateHandle under the key "transmission". The writers store it as Parcelable when
 * TransmissionType implements that interface, and otherwise as Serializable. The readers accept
 * either form. A missing key falls back to TransmissionType.UNKNOWN, which matches the constructor
 * default. A key that is present but holds null is rejected with IllegalArgumentException.
 */
package ch.srg.srgplayer.tv.ui.overview.watchlater

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import ch.srg.srgplayer.common.data.TransmissionType

import java.io.Serializable

data class WatchLaterOverviewFragmentArgs(
  val transmission: TransmissionType = TransmissionType.UNKNOWN,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first. If TransmissionType is neither type, the key is left out, and
    // fromBundle then yields UNKNOWN.
    if (Parcelable::class.java.isAssignableFrom(TransmissionType::class.java)) {
      result.putParcelable("transmission", this.transmission as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransmissionType::class.java)) {
      result.putSerializable("transmission", this.transmission as Serializable)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Mirrors toBundle, so fromSavedStateHandle can read the value back under the same key.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TransmissionType::class.java)) {
      result.set("transmission", this.transmission as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransmissionType::class.java)) {
      result.set("transmission", this.transmission as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WatchLaterOverviewFragmentArgs {
      // Lets the bundle unmarshal stored values with this app's class loader, so the
      // TransmissionType class can be resolved.
      bundle.classLoader = WatchLaterOverviewFragmentArgs::class.java.classLoader
      val __transmission : TransmissionType?
      if (bundle.containsKey("transmission")) {
        if (Parcelable::class.java.isAssignableFrom(TransmissionType::class.java) ||
            Serializable::class.java.isAssignableFrom(TransmissionType::class.java)) {
          // Casts whatever was stored, so a value of any other type makes this cast throw
          // ClassCastException.
          __transmission = bundle.get("transmission") as TransmissionType?
          if (__transmission == null) {
            throw IllegalArgumentException("Argument \"transmission\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(TransmissionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Example: an empty Bundle gives WatchLaterOverviewFragmentArgs(TransmissionType.UNKNOWN).
        __transmission = TransmissionType.UNKNOWN
      }
      return WatchLaterOverviewFragmentArgs(__transmission)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WatchLaterOverviewFragmentArgs {
      val __transmission : TransmissionType?
      if (savedStateHandle.contains("transmission")) {
        if (Parcelable::class.java.isAssignableFrom(TransmissionType::class.java) ||
            Serializable::class.java.isAssignableFrom(TransmissionType::class.java)) {
          // Follows the same rule as fromBundle: an absent key gives UNKNOWN, and a stored null
          // throws.
          __transmission = savedStateHandle.get<TransmissionType?>("transmission")
          if (__transmission == null) {
            throw IllegalArgumentException("Argument \"transmission\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(TransmissionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __transmission = TransmissionType.UNKNOWN
      }
      return WatchLaterOverviewFragmentArgs(__transmission)
    }
  }
}
