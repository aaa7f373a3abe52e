/*
 * Exposes a one-level browse tree to media browser clients: the root lists the vendor's radio
 * livestreams as playable items, and any other parent id gets an empty list. onCreate creates the
 * media session whose token clients connect through. When a client picks an item,
 * onPlayFromMediaId passes the item's id, which is the media's urn, to the injected player.
 * Loading runs in a main-thread coroutine scope shared by every request, and onDestroy cancels
 * that scope and releases the session.
 */
package ch.srg.srgplayer.common.service

import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.media.MediaBrowserServiceCompat
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.SearchProvider
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.IlDataProvider
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Lets media browsers (car, assistant) list the radio live streams and play them through the app's player.
 */
@AndroidEntryPoint
class PlayMediaBrowserService : Hilt_PlayMediaBrowserService() {
    @Inject lateinit var ilDataProvider: IlDataProvider
    @Inject lateinit var searchProvider: SearchProvider
    @Inject lateinit var userInformationRepository: MediaUserInformationRepository
    @Inject lateinit var channelDataRepository: ChannelDataRepository
    @Inject lateinit var tracker: Tracker
    @Inject lateinit var playPreferences: PlayPreferences
    @Inject lateinit var vendor: Vendor
    @Inject lateinit var config: PlaySRGConfig
    @Inject lateinit var player: Player

    private val scope = MainScope()
    lateinit var session: MediaSessionCompat

    override fun onCreate() {
        // The base class injects the fields here, so nothing injected may be touched before this
        // call.
        super.onCreate()
        session = MediaSessionCompat(this, "PlayMediaBrowserService")
        session.setCallback(object : MediaSessionCompat.Callback() {
            override fun onPlayFromMediaId(mediaId: String, extras: Bundle?) = player.playUrn(mediaId)
        })
        // MediaBrowserServiceCompat needs the token set before clients connect, which setting it
        // in onCreate ensures.
        sessionToken = session.sessionToken
    }

    /**
     * Every client gets the same root, whatever its package or uid, with no extras.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot = BrowserRoot(ROOT_ID, null)

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        if (parentId != ROOT_ID) {
            result.sendResult(mutableListOf())
            return
        }
        // onLoadChildren must either send a result or call detach before returning, or the library
        // throws. Detaching lets the coroutine send the list later.
        result.detach()
        scope.launch {
            // Any failure of the request becomes an empty list, so the detached result is always
            // answered.
            val medias = runCatching { ilDataProvider.getRadioLivestreams(vendor).list }.getOrDefault(emptyList())
            // Each item's id is the media urn, which comes back unchanged to onPlayFromMediaId.
            result.sendResult(medias.map { media ->
                val description = MediaDescriptionCompat.Builder().setMediaId(media.urn).setTitle(media.title).build()
                MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
            }.toMutableList())
        }
    }

    override fun onDestroy() {
        // Cancelling first keeps a pending load from sending a result after the service is
        // destroyed.
        scope.cancel()
        session.release()
        super.onDestroy()
    }

    companion object {
        private const val ROOT_ID = "root"
    }
}
