/*
 * Wraps a media URN as a playlist entry that a Parcel can carry; the URN is the only state written
 * to and read back from the parcel.
 */
package ch.srg.srgmediaplayer.fragment.playlist

import android.os.Parcel
import android.os.Parcelable

class PlaylistMediaItem(private val urn: String) : PlaylistDelegate.PlaylistMedia, Parcelable {

    override fun getUrn(): String = urn

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(urn)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlaylistMediaItem> {
        /**
         * Reads back the single string that writeToParcel wrote; the non-null assertion throws if
         * the parcel holds null there.
         */
        override fun createFromParcel(parcel: Parcel) = PlaylistMediaItem(parcel.readString()!!)

        override fun newArray(size: Int): Array<PlaylistMediaItem?> = arrayOfNulls(size)
    }
}
