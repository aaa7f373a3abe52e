/*
 * Keeps an in-memory list of playlist media and a current index, answers next and previous queries
 * with optional wrap-around, and moves the index when Letterbox reports a played URN. Subclasses
 * replace or extend the list through the protected setters, which notify registered listeners.
 * Parceling saves only the media list and the wrap flag, so a restored instance starts at position
 * 0 with no listeners.
 */
package ch.srg.srgmediaplayer.fragment.playlist

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController

open class ArrayPlaylist : PlaylistDelegate, Parcelable {

    private var mediaList: List<PlaylistDelegate.PlaylistMedia> = ArrayList()
    private var currentPosition = 0
    private var wrap: Boolean = false

    /**
     * A set, so a listener registered twice gets one callback per change, and the order of
     * notification is not defined.
     */
    private val listeners = HashSet<PlaylistDelegate.Listener>()

    constructor()

    override fun getCurrentPosition(): Int {
        return currentPosition
    }

    constructor(mediaList: List<PlaylistMediaItem>) {
        this.mediaList = mediaList
    }

    /**
     * Reads in the same order writeToParcel writes: the list first, then wrap as one byte where
     * nonzero means true.
     */
    protected constructor(parcelIn: Parcel) {
        parcelIn.readList(mediaList, PlaylistMediaItem::class.java.classLoader)
        wrap = parcelIn.readByte().toInt() != 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(mediaList)
        parcel.writeByte((if (wrap) 1 else 0).toByte())
    }

    /**
     * Resets the index to 0 because the old index may not exist in the new list.
     */
    protected fun setMediaList(mediaList: List<PlaylistDelegate.PlaylistMedia>) {
        this.mediaList = mediaList
        currentPosition = 0
        onCurrentPositionChanged()
        notifyPlaylistChanged()
    }

    /**
     * Builds a new list instead of changing the old one, so a list returned earlier by
     * getMediaList stays as it was, and currentPosition is kept.
     */
    protected fun appendToMediaList(appendMediaList: List<PlaylistDelegate.PlaylistMedia>) {
        val newMediaList = ArrayList<PlaylistDelegate.PlaylistMedia>()
        newMediaList.addAll(this.mediaList)
        newMediaList.addAll(appendMediaList)
        this.mediaList = newMediaList
        notifyPlaylistChanged()
    }

    private fun notifyPlaylistChanged() {
        for (listener in listeners) {
            listener.onPlaylistChanged()
        }
    }

    override fun registerListener(listener: PlaylistDelegate.Listener) {
        listeners.add(listener)
    }

    override fun unregisterListener(listener: PlaylistDelegate.Listener) {
        listeners.remove(listener)
    }

    fun getMediaList(): List<PlaylistDelegate.PlaylistMedia> {
        return mediaList
    }

    override fun count(): Int {
        return mediaList.size
    }

    override fun getItem(position: Int): PlaylistDelegate.PlaylistMedia? {
        return mediaList[position]
    }

    override fun getCurrentItem(): PlaylistDelegate.PlaylistMedia? {
        return if (mediaList.isEmpty() || currentPosition >= mediaList.size) {
            null
        } else mediaList[currentPosition]
    }

    /**
     * Returns -1 when there is no next item, and always for zero or one media, even with wrap on.
     * With count 3 and position 2 this gives 0 with wrap and -1 without.
     */
    protected fun getNextPosition(): Int {
        val count = count()
        if (count <= 1) {
            return -1
        }
        return if (wrap || currentPosition + 1 < count) {
            (currentPosition + 1) % count
        } else -1
    }

    override fun peekNext(): PlaylistDelegate.PlaylistMedia? {
        val nextPosition = getNextPosition()
        return if (nextPosition == -1) {
            null
        } else mediaList[nextPosition]
    }

    protected fun getPreviousPosition(): Int {
        val count = count()
        if (count <= 1) {
            return -1
        }
        // Adding count keeps the result non-negative: with count 3, position 0 and wrap on, (0 - 1
        // + 3) % 3 = 2.
        return if (wrap || currentPosition > 0) {
            (currentPosition - 1 + count) % count
        } else -1
    }

    override fun peekPrevious(): PlaylistDelegate.PlaylistMedia? {
        val previousPosition = getPreviousPosition()
        return if (previousPosition > -1) {
            mediaList[previousPosition]
        } else {
            null
        }
    }

    /**
     * Searches from currentPosition + direction forward through the whole list with wrap-around
     * and stops at the first matching URN; with size 5, position 4 and direction 1, it checks 0,
     * 1, 2, 3, 4. If nothing matches, or the list is empty, the position stays the same and false
     * is returned.
     */
    override fun onLetterboxPlay(urn: String?, direction: Int): Boolean {
        if (urn == null) {
            return false
        }

        var found = false
        val size = mediaList.size
        val current = currentPosition + direction
        for (i in 0 until size) {
            val position = (current + i + size) % size
            if (TextUtils.equals(mediaList[position].urn, urn)) {
                currentPosition = position
                found = true
                break
            }
        }
        onCurrentPositionChanged()
        return found
    }

    protected fun onCurrentPositionChanged() {}

    fun setWrap(wrap: Boolean) {
        this.wrap = wrap
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getPlaybackSettings(direction: Int, playbackSettings: SRGLetterboxController.PlaybackSettings?): SRGLetterboxController.PlaybackSettings? {
        return playbackSettings
    }

    /**
     * Always builds a plain ArrayPlaylist from the parcel, even when a subclass instance was
     * written.
     */
    companion object CREATOR : Parcelable.Creator<ArrayPlaylist> {
        override fun createFromParcel(parcel: Parcel): ArrayPlaylist {
            return ArrayPlaylist(parcel)
        }

        override fun newArray(size: Int): Array<ArrayPlaylist?> {
            return arrayOfNulls(size)
        }
    }
}
