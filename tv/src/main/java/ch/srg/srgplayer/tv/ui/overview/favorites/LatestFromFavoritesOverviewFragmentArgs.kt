/*
 * Holds the single "transmission" navigation argument for the latest-from-favorites screen and
 * converts it to and from a Bundle or a SavedStateHandle. When writing, the code checks at runtime
 * whether TransmissionType is Parcelable or Serializable and stores it in that form. When reading,
 * it accepts either form and casts the value back. A missing key yields TransmissionType.UNKNOWN,
 * while a key that is present with a null value throws IllegalArgumentException. All four
 * conversions use the literal key "transmission", so renaming it means changing every one of them.
 */
package ch.srg.srgplayer.tv.ui.overview.favorites

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ch.srg.srgplayer.common.data.TransmissionType
import java.io.Serializable

data class LatestFromFavoritesOverviewFragmentArgs(
    val transmission: TransmissionType =  TransmissionType.UNKNOWN
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. If it implements neither, nothing is written, and fromBundle then reads the
        // empty bundle back as UNKNOWN.
        if (Parcelable::class.java.isAssignableFrom(TransmissionType::class.java)) {
            result.putParcelable("transmission", this.transmission as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransmissionType::class.java)) {
            result.putSerializable("transmission", this.transmission as Serializable)
        }
        return result
    }

    /**
     * Mirrors toBundle with the same key and the same type checks.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TransmissionType::class.java)) {
            result["transmission"] = this.transmission as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(TransmissionType::class.java)) {
            result["transmission"] = this.transmission as Serializable
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LatestFromFavoritesOverviewFragmentArgs {
            // The class loader is set before the read so that a Parcelable value can be
            // unmarshalled with this app's classes.
            bundle.classLoader = LatestFromFavoritesOverviewFragmentArgs::class.java.classLoader
            val __transmission: TransmissionType
            if (bundle.containsKey("transmission")) {
                if (Parcelable::class.java.isAssignableFrom(TransmissionType::class.java) ||
                    Serializable::class.java.isAssignableFrom(TransmissionType::class.java)
                ) {
                    // Bundle.get is untyped, so the value is cast to the nullable type. An
                    // explicit null then reaches the throw instead of failing in the cast.
                    __transmission = bundle.get("transmission") as TransmissionType?
                        ?: throw IllegalArgumentException("Argument \"transmission\" is marked as non-null but was passed a null value.")
                } else {
                    // Reached only when the key is present but TransmissionType implements neither
                    // interface.
                    throw UnsupportedOperationException(
                        TransmissionType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // For example, a bundle produced from the default constructor when neither branch
                // in toBundle wrote anything lands here.
                __transmission = TransmissionType.UNKNOWN
            }
            return LatestFromFavoritesOverviewFragmentArgs(__transmission)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LatestFromFavoritesOverviewFragmentArgs {
            val __transmission: TransmissionType?
            if (savedStateHandle.contains("transmission")) {
                if (Parcelable::class.java.isAssignableFrom(TransmissionType::class.java) ||
                    Serializable::class.java.isAssignableFrom(TransmissionType::class.java)
                ) {
                    // The untyped get takes its type from the declared nullable local.
                    __transmission = savedStateHandle["transmission"]
                    if (__transmission == null) {
                        throw IllegalArgumentException("Argument \"transmission\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(
                        TransmissionType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // Same default as the constructor parameter, so a handle without the key matches a
                // default-constructed instance.
                __transmission = TransmissionType.UNKNOWN
            }
            return LatestFromFavoritesOverviewFragmentArgs(__transmission)
        }
    }
}
