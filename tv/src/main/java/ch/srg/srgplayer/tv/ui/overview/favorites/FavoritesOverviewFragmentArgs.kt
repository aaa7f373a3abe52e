/*
 * Carries the favorites overview's one navigation argument, a TransmissionType under the key
 * "transmission", to and from a Bundle or a SavedStateHandle. Writers pick Parcelable or
 * Serializable storage by checking the type at runtime. Readers fall back to UNKNOWN when the key
 * is absent and throw when a null is stored. A value written with toBundle and read back with
 * fromBundle gives an equal instance, and the SavedStateHandle pair works the same way.
 */
package ch.srg.srgplayer.tv.ui.overview.favorites

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import ch.srg.srgplayer.common.data.TransmissionType

import java.io.Serializable

/**
 * The default UNKNOWN is the same value the readers return when the key is missing.
 */
data class FavoritesOverviewFragmentArgs(
        val transmission: TransmissionType = TransmissionType.UNKNOWN
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored as Parcelable; if
        // it implements neither, the bundle comes back empty.
        if (Parcelable::class.java.isAssignableFrom(TransmissionType::class.java)) {
            result.putParcelable("transmission", this.transmission as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransmissionType::class.java)) {
            result.putSerializable("transmission", this.transmission as Serializable)
        }
        return result
    }

    /**
     * Uses the same storage choice as toBundle, so both readers accept what these writers produce.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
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
        fun fromBundle(bundle: Bundle): FavoritesOverviewFragmentArgs {
            // The class loader is set before any read so that stored Parcelable or Serializable
            // values resolve to this app's classes.
            bundle.classLoader = FavoritesOverviewFragmentArgs::class.java.classLoader
            val transmission: TransmissionType
            // A missing key means the argument was not supplied and the default applies; a key
            // that is present but holds null throws below instead.
            if (!bundle.containsKey("transmission")) {
                transmission = TransmissionType.UNKNOWN
            } else {
                if (Parcelable::class.java.isAssignableFrom(TransmissionType::class.java) ||
                    Serializable::class.java.isAssignableFrom(TransmissionType::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    transmission = bundle.get("transmission") as TransmissionType?
                            ?: throw IllegalArgumentException(
                                    "Argument \"transmission\" is marked as non-null but was passed a null value.")
                } else {
                    // Reached only when the key exists but the type supports neither storage form.
                    throw UnsupportedOperationException(
                            "${TransmissionType::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }

            return FavoritesOverviewFragmentArgs(transmission)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FavoritesOverviewFragmentArgs {
            // Declared nullable, but every branch either assigns a non-null value or throws.
            val transmission : TransmissionType?
            if (!savedStateHandle.contains("transmission")) {
                transmission = TransmissionType.UNKNOWN
            } else {
                if (Parcelable::class.java.isAssignableFrom(TransmissionType::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransmissionType::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    transmission = savedStateHandle.get<TransmissionType?>("transmission")
                        ?: throw IllegalArgumentException(
                                "Argument \"transmission\" is marked as non-null but was passed a null value"
                        )
                } else {
                    throw UnsupportedOperationException(
                            "${TransmissionType::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            return FavoritesOverviewFragmentArgs(transmission)
        }
    }
}
