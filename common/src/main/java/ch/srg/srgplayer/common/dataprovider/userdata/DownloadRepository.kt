/*
 * Keeps a Room table of media downloads in step with Android's DownloadManager, and serves
 * finished downloads to the player as local files. The startDownload overloads and
 * stopAndDeleteDownload hand work to IO coroutines, which enqueue or remove DownloadManager
 * entries and write MediaDownload records through the DAO. A completion receiver and
 * updateDownloadStatusFromDownloadManager copy status, byte counts and local URI from
 * DownloadManager's cursor back into those records. Construction calls start(), which registers
 * the receiver, migrates JSON records from a SharedPreferences file into the table, then runs a
 * first sync. As a SRGMediaPlayerDataProvider it answers lookups only from successful downloads
 * that have a local URI, wrapping the file in a one-chapter MediaComposition.
 */
package ch.srg.srgplayer.common.dataprovider.userdata

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData

import ch.srg.dataProvider.integrationlayer.data.remote.Chapter
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Presentation
import ch.srg.dataProvider.integrationlayer.data.remote.Quality
import ch.srg.dataProvider.integrationlayer.data.remote.Resource
import ch.srg.dataProvider.integrationlayer.data.remote.StreamingMethod
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.image.ImageWidth
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import ch.srg.dataProvider.integrationlayer.utils.IlUrn
import ch.srg.srgmediaplayer.fragment.utils.Cancellable
import ch.srg.srgmediaplayer.fragment.utils.SRGMediaPlayerDataProvider
import ch.srg.srgmediaplayer.fragment.utils.SRGMediaPlayerDataProvider.GetMediaInformationCallback
import ch.srg.srgmediaplayer.fragment.utils.SRGMediaPlayerDataProvider.GetPlayableMediaCallback
import ch.srg.srgplayer.common.data.entity.MediaDownload
import ch.srg.srgplayer.common.data.entity.MediaDownloadProgress
import ch.srg.srgplayer.common.db.dao.MediaDownloadDAO
import ch.srg.srgplayer.common.utils.Serialization
import ch.srg.srgplayer.common.utils.extension.isNotEmpty
import ch.srg.srgplayer.common.utils.gigabytesToBytes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@Singleton
class DownloadRepository @Inject constructor(private val mediaDownloadDAO: MediaDownloadDAO, @ApplicationContext private val context: Context) : SRGMediaPlayerDataProvider {

    companion object {
        private const val TAG = "DownloadRepository"
    }

    /**
     * Read on each startDownload(Chapter) or startDownload(Media) call to pick SD or HD; changing
     * it does not touch downloads already enqueued.
     */
    var downloadSDOnly: Boolean = false
    /**
     * Copied into each new request by configureRequest; when false and the active network is
     * metered, the new record is first stored as STATUS_PENDING.
     */
    var downloadMeteredSupported: Boolean = true
    /**
     * Copied into each new request; when false and the active network is roaming, the new record
     * is first stored as STATUS_PENDING.
     */
    var downloadRoamingSupported: Boolean = true

    /**
     * Holds download records from before the Room table, one serialized MediaDownload per value;
     * read once and emptied by migrateDownloadsToInternalStorage.
     */
    private val downloadPrefs: SharedPreferences = context.getSharedPreferences("download.media", Context.MODE_PRIVATE)
    /**
     * Lets TaskGetDownload deliver player callbacks on the main thread although its lookup runs on
     * an IO thread.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    // region public methods
    fun onDownloadFinish(downloadId: Long){
        // The DAO lookup blocks, so this runs off the main thread, as downloadReceiver arranges;
        // the id comes from the broadcast extra, or is -1 when that extra is absent.
        val mediaDownload = mediaDownloadDAO.getDownloadSynchronous(downloadId)
        if (mediaDownload != null) {
            // Null when DownloadManager has no row for the id or the row has no local file.
            val localUri = queryLocalUriFromDownloadManager(downloadId)
            if (localUri != null) {
                mediaDownloadDAO.updateLocalUri(mediaDownload.urn, localUri)
                // A full sync, not just this record, so status and byte counts of every tracked
                // download are refreshed along with this one.
                updateDownloadStatusFromDownloadManager()
            } else {
                // If the downloaded file can't be found, delete the record.
                mediaDownloadDAO.delete(mediaDownload)
            }
        }else{
            Log.i(TAG, "A download finish but not started by the DownloadRepository!")
        }
    }

    /**
     * Builds a record with no show title, the 360 resource's presentation if one exists, and the
     * URL for the chosen quality; a null or empty URL is later skipped by startDownloadInternal.
     */
    fun startDownload(chapter: Chapter): Cancellable {
        val quality = when (downloadSDOnly) {
            true -> Quality.SD
            else -> Quality.HD
        }

        return startDownload(MediaDownload(chapter, null, chapter.getDownloadUri(quality), chapter.find360Resource()?.presentation))
    }

    /**
     * Same as the chapter overload, but the record also carries the show title and the media's own
     * presentation.
     */
    fun startDownload(media: Media): Cancellable {
        val quality = when (downloadSDOnly) {
            true -> Quality.SD
            else -> Quality.HD
        }

        return startDownload(MediaDownload(media, media.show?.title, media.getDownloadUri(quality), media.presentation))
    }

    /**
     * Returns at once with NOT_CANCELLABLE; the image preload and the enqueue both run
     * asynchronously, and neither can be aborted through the result. DiskCacheStrategy.RESOURCE
     * lets a later load of the same decorated URL come from Glide's disk cache.
     */
    fun startDownload(mediaDownload: MediaDownload): Cancellable {
        // Start image download, we do not handle errors as it's not a blocker for the download
        Glide.with(context)
                .load(mediaDownload.imageUrl.decorated(ImageWidth.W1920))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .preload()

        // Start media download
        MainScope().launch(Dispatchers.IO) {
            startDownloadInternal(mediaDownload)
         }
        return Cancellable.NOT_CANCELLABLE
    }

    /**
     * Lookup and removal run on IO; a urn with no record does nothing.
     */
    fun stopAndDeleteDownload(urn: String): Cancellable {
        MainScope().launch(Dispatchers.IO) {
            val download = mediaDownloadDAO.getDownloadSynchronous(urn)
            if (download != null) {
                stopAndDeleteDownloadInternal(download)
            }
        }
        return Cancellable.NOT_CANCELLABLE
    }

    /**
     * Called from init. Migration runs before the sync, so the old DownloadManager entries it
     * removes are gone by the time the sync reads the DownloadManager rows.
     */
    fun start(){
        Log.d(TAG, "Start DownloadRepository")
        // The completion broadcast comes from the system's download provider, so the receiver must be exported.
        ContextCompat.registerReceiver(context, downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED)
        MainScope().launch(Dispatchers.IO){
            migrateDownloadsToInternalStorage()
            updateDownloadStatusFromDownloadManager()
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered, so
     * this must follow a start().
     */
    fun stop(){
        context.unregisterReceiver(downloadReceiver)
    }

    // endregion

    // region download broadcast receiver
    private val downloadReceiver = object : BroadcastReceiver() {
        // onReceive runs on the main thread; the blocking DAO work of onDownloadFinish is moved to
        // IO.
        override fun onReceive(context: Context, intent: Intent) {
            MainScope().launch(Dispatchers.IO) {
                onDownloadFinish(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L))
            }
        }
    }
    // endregion

    // Must run after downloadReceiver is initialized, as start() registers it
    init {
        start()
    }

    // region private methods

    private fun startDownloadInternal(mediaDownload: MediaDownload){
        // Request an update of the status, before checking what's the status
        updateDownloadStatusFromDownloadManager()

        // Download has a different behavior while already in progress or done (as stored for this media)
        val stored = mediaDownloadDAO.getDownloadSynchronous(mediaDownload.urn)
        // The stored record's status wins over the new object's, and the sync just above keeps it
        // current. A record that is RUNNING or SUCCESSFUL is left alone, while one that is FAILED
        // or PAUSED falls through and is enqueued again.
        val status = stored?.status ?: mediaDownload.status
        val url = mediaDownload.url
        if (status == DownloadManager.STATUS_RUNNING || status == DownloadManager.STATUS_SUCCESSFUL) {
            Log.d(TAG, "Download already started $url")
            return
        }

        // TextUtils.isEmpty also accepts null, so a record without any URL stops here and nothing
        // is stored.
        if (TextUtils.isEmpty(url)) {
            Log.e(TAG, "Skipping mediaDownload of ${mediaDownload.urn} as it does not have any mediaDownload uri.")
            return
        }
        Log.d(TAG, "Downloading $url")
        val uri = Uri.parse(url)
        // DownloadManager.Request rejects URIs that are not HTTP or HTTPS with
        // IllegalArgumentException; such a download is dropped and no record is written.
        val request = try {
            DownloadManager.Request(uri)
        } catch (iae: IllegalArgumentException) {
            Log.e(TAG, "MediaDownload request for $uri", iae)
            return
        }

        request.setTitle(mediaDownload.title)
        request.setDescription(mediaDownload.subtitle)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The file lands in the app's external files directory under Podcasts or Movies, named
        // after the URL's last path segment.
        request.setDestinationInExternalFilesDir(context, getDownloadDirType(mediaDownload), uri.lastPathSegment)
        request.allowScanningByMediaScanner()
        request.setAllowedOverRoaming(downloadRoamingSupported)
        configureRequest(request)

        // The returned id ties this record to its cursor rows and completion broadcast.
        mediaDownload.downloadId = getDownloadManager().enqueue(request)
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // Only a first guess from the current network, replaced by DownloadManager's real status
        // at the next sync. For example, with roaming disabled on a roaming network the record
        // starts as PENDING, and otherwise, on a connected non-metered network, as RUNNING.
        when {
            activeNetworkInfo == null -> mediaDownload.status = DownloadManager.STATUS_PENDING
            !downloadRoamingSupported && activeNetworkInfo.isRoaming -> mediaDownload.status = DownloadManager.STATUS_PENDING
            !downloadMeteredSupported && checkMetered(connectivityManager) -> mediaDownload.status = DownloadManager.STATUS_PENDING
            else -> mediaDownload.status = DownloadManager.STATUS_RUNNING
        }
        // A restarted download replaces the stored one (and its DownloadManager entry), with its new downloadId and status.
        stored?.let { stopAndDeleteDownloadInternal(it) }
        Log.d(TAG, "storeDownload: $mediaDownload")
        mediaDownloadDAO.insert(mediaDownload)
     }

    /**
     * Reads the public flags at enqueue time, so a later flag change applies only to new requests.
     */
    private fun configureRequest(request: DownloadManager.Request) {
        request.setAllowedOverMetered(downloadMeteredSupported)
        request.setAllowedOverRoaming(downloadRoamingSupported)
    }

    private fun checkMetered(connectivityManager: ConnectivityManager): Boolean {
        return connectivityManager.isActiveNetworkMetered
    }

    private fun stopAndDeleteDownloadInternal(mediaDownload: MediaDownload) {
        val downloadId = mediaDownload.downloadId
        // DEFAULT_DOWNLOAD_ID marks a record with no DownloadManager entry, such as migrated files.
        // Removing by id also deletes the file DownloadManager wrote, so only id-less records
        // delete their file by hand.
        if (downloadId != MediaDownload.DEFAULT_DOWNLOAD_ID) {
            getDownloadManager().remove(downloadId)
        } else if (mediaDownload.localUri != null) {
            val uri = mediaDownload.localUri!!
            File(uri).delete()
        }
        // The record is removed whether or not a DownloadManager entry or file was found.
        mediaDownloadDAO.delete(mediaDownload)
        Log.v(TAG, "stopAndDeleteDownload : $mediaDownload")
     }


    /**
     * Returns COLUMN_LOCAL_URI from the first row for the id, which can be null before a file
     * exists; the finally block closes the cursor on every path.
     */
    private fun queryLocalUriFromDownloadManager(downloadId: Long): String? {
        val cursor = getCursorForDownloadId(downloadId) ?: return null
        try {
            if (cursor.moveToNext()) {
                return cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
            }
        } finally {
            cursor.close()
        }
        return null
    }

    private fun getCursorForDownloadId(downloadId: Long): Cursor? {
        val query = DownloadManager.Query().apply { setFilterById(downloadId) }
        return getDownloadManager().query(query)
    }

    /**
     * DownloadManager status values are bit flags, so OR-ing all five returns every download
     * visible to this app.
     */
    private fun queryDownloadsCursor(): Cursor? {
        return try {
            val downloadManager = getDownloadManager()
            downloadManager.query(DownloadManager.Query().apply { setFilterByStatus(DownloadManager.STATUS_PENDING or DownloadManager.STATUS_FAILED or DownloadManager.STATUS_RUNNING or DownloadManager.STATUS_PAUSED or DownloadManager.STATUS_SUCCESSFUL) })
        } catch (e: IllegalStateException) {
            // Called when download manager is not available
            null
        }
    }

    /**
     * Public entry to the same sync; its DAO calls run on the caller's thread.
     */
    fun refreshDownloadStatus(){
        updateDownloadStatusFromDownloadManager()
    }

    /**
     * Walks every DownloadManager row, skips rows with no matching record, and writes only fields
     * that differ: the status, the local URI once successful, and the two byte counts.
     */
    private fun updateDownloadStatusFromDownloadManager(){
        val cursor = queryDownloadsCursor() ?: return

        cursor.use {
            // Iterate over the downloads
            if (it.moveToFirst()) {
                // Store data columns indexes
                val idIndex = it.getColumnIndex(DownloadManager.COLUMN_ID)
                val statusIndex = it.getColumnIndex(DownloadManager.COLUMN_STATUS)
                val totalSizeIndex = it.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                val downloadedBytesIndex = it.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                val localUriIndex = it.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                do {
                    // Get the mediaDownload
                    val downloadId = it.getLong(idIndex)
                    val mediaDownload = mediaDownloadDAO.getDownloadSynchronous(downloadId)
                    if (mediaDownload != null) {
                        // Get status
                        val status = it.getInt(statusIndex)
                        val localUri = it.getString(localUriIndex)
                        val totalSize = it.getLong(totalSizeIndex)
                        val downloadedBytes = it.getLong(downloadedBytesIndex)
                        // Comparing first avoids rewriting unchanged rows, which would wake
                        // LiveData observers for nothing.
                        if (mediaDownload.status != status) {
                            // Update if necessary
                            mediaDownload.status = status
                            mediaDownloadDAO.updateDownloadStatus(mediaDownload.urn, status)
                         }

                        //Update localUri.
                        if (status == DownloadManager.STATUS_SUCCESSFUL && !TextUtils.equals(localUri, mediaDownload.localUri)) {
                            mediaDownloadDAO.updateLocalUri(mediaDownload.urn, localUri)
                        }

                        // Update total size and downloaded bytes.
                        if (mediaDownload.downloadSize == null || mediaDownload.downloadSize != totalSize || mediaDownload.downloadedBytes == null || mediaDownload.downloadedBytes != downloadedBytes) {
                            mediaDownload.downloadSize = if (totalSize != -1L) totalSize else null
                            mediaDownload.downloadedBytes = if (downloadedBytes != -1L) downloadedBytes else null
                            mediaDownloadDAO.updateDownloadSize(mediaDownload.urn, totalSize, downloadedBytes)
                         }
                    }
                 } while (it.moveToNext())
            }
        }
    }

    /**
     * Decodes each old record, moves its finished file out of the DownloadManager location,
     * inserts it into Room, removes the old entry, and finally empties the preferences file.
     */
    private fun migrateDownloadsToInternalStorage(){
        @Suppress("UNCHECKED_CAST")
        val downloads = downloadPrefs.all as Map<String, String?>
        Log.d(TAG, "Start Migration of old downloads #Downloads = ${downloads.size}")
        // Very bad hack to allow migration of MediaDownload that are not store in the database
        // It's not future proof in case of breaking changes, we will have to adjust this

        //Create Gson with Date adapter
        val dateDeserializer = JsonDeserializer<Date?> { json, typeOfT, context ->
            val timeMsString = json.asString
            // A value made only of digits is read as epoch milliseconds, for example "12345" gives
            // Date(12345L); any other value uses Gson's default Date parsing.
            if (timeMsString.matches(Regex("\\d*"))) Date(json.asLong) else Gson().fromJson(json, Date::class.java)
        }
        val gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, dateDeserializer)
            .create()

        // Keys are ignored; each value is taken as one serialized MediaDownload.
        for (downloadItem in downloads.values) {
            var download: MediaDownload? = null
            try {
                // Try standard JSON Serialization
                download = gson.fromJson(downloadItem, MediaDownload::class.java)
            } catch (e: Exception) {
                // Try Kotlin Serialization
                try {
                    // A null value throws here and is recorded like any other decoding failure.
                    download = Serialization.ilJson.decodeFromString<MediaDownload>(downloadItem!!)
                } catch (e: Exception) {
                    // Still failing... This one is broken, ignore it
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            if (download != null) {
                // Check if file exist and not local Uri is stored in database (not migrated)
                val localUri = queryLocalUriFromDownloadManager(download.downloadId)
                // Only records with no local URI whose DownloadManager file still exists are
                // moved.
                if (download.localUri == null && localUri.isNotEmpty() && File((Uri.parse(localUri).path)).exists()) {
                    val oldFile = File(Uri.parse(localUri).path)
                    val newFile = File(context.getExternalFilesDir(getDownloadDirType(download)), oldFile.name)
                    // When renameTo returns false, no record is inserted, but the DownloadManager
                    // entry is still removed below.
                    val fileMoved = oldFile.renameTo(newFile)
                    if (fileMoved) {
                        Log.d(TAG, "File moved to internal storage : $newFile")
                        // migrate to room
                        download.localUri = newFile.toString()
                        download.status = DownloadManager.STATUS_SUCCESSFUL
                        // The old DownloadManager entry is removed just below, so a stored id
                        // would later point at nothing. With DEFAULT_DOWNLOAD_ID, deletion falls
                        // back to deleting the file.
                        download.downloadId = MediaDownload.DEFAULT_DOWNLOAD_ID // Reset download ID as it will be deleted.
                        mediaDownloadDAO.insert(download)
                    }
                }

                // Cleanup old data from DownloadManager
                getDownloadManager().remove(download.downloadId)
            }

        }

        // Cleared after the loop, so entries that could not be decoded or moved are not tried
        // again on the next start.
        downloadPrefs.edit().clear().apply()

    }

    private fun getDownloadManager(): DownloadManager {
        return context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    /**
     * Every type other than AUDIO, null included, shares the Movies directory with VIDEO.
     */
    private fun getDownloadDirType(mediaDownload: MediaDownload): String {
        return when (mediaDownload.mediaType) {
            MediaType.AUDIO -> Environment.DIRECTORY_PODCASTS
            MediaType.VIDEO -> Environment.DIRECTORY_MOVIES
            else -> Environment.DIRECTORY_MOVIES
        }
    }
    // endregion

    // region SRGMediaPlayerDataProvider implementation
    override fun getPlayableMedia(mediaIdentifier: String, playerType: Int, onlyChapters: Boolean, callback: GetPlayableMediaCallback): Cancellable {
        // The task itself is the Cancellable; cancel only suppresses the callback, and the
        // database lookup still runs.
        val getDownload = TaskGetDownload(mediaIdentifier, callback)
        MainScope().launch(Dispatchers.IO) { getDownload.run() }
        return getDownload
    }

    override fun getMediaInformation(mediaIdentifier: String, playerType: Int, onlyChapters: Boolean, callback: GetMediaInformationCallback): Cancellable {
        // Both requests are answered by the same local lookup, through the callback adapter
        // mediaInformationAsPlayableCallback.
        return getPlayableMedia(mediaIdentifier, playerType, onlyChapters, mediaInformationAsPlayableCallback(callback))
    }

    // endregion

    // region Database

    // Access data directly from the room database
    fun getMediaDownload(urn: String): LiveData<MediaDownload?> {
        // LiveData from the DAO, so observers get later changes to this record.
        return mediaDownloadDAO.getDownload(urn)
    }

    fun getMediaDownloadSynchronous(urn: String): MediaDownload? {
        return mediaDownloadDAO.getDownloadSynchronous(urn)
    }

    fun getMediaDownloads(): LiveData<MutableList<MediaDownload>> {
        return mediaDownloadDAO.getAll()
    }

    fun getMediaDownloadsSynchronous(): MutableList<MediaDownload>? {
        return mediaDownloadDAO.getAllSynchronous()
    }

    // Access data directly from the room database
    fun getMediaDownloadStatus(urn: String): LiveData<Int> {
        return mediaDownloadDAO.getDownloadStatus(urn)
    }

    // Access data directly from the room database
    fun getMediaDownloadStatusSynchronous(urn: String): Int? {
        return mediaDownloadDAO.getDownloadStatusSynchronous(urn)
    }

    fun getMediaDownloadProgress(urn: String): LiveData<MediaDownloadProgress> {
        return mediaDownloadDAO.getDownloadProgress(urn)
    }

    // endregion

    // region storage info

    val freeSpace: Long
        get() = Environment.getExternalStorageDirectory().freeSpace

    /**
     * Low means less than one gigabyte, as converted by gigabytesToBytes, free on primary external
     * storage.
     */
    val isSpaceLow: Boolean
        get() = freeSpace < 1L.gigabytesToBytes()

    // endregion

    // region tasks
    inner class TaskGetDownload(private val mediaIdentifier: String, private val callback: GetPlayableMediaCallback) : Runnable, Cancellable {
        // Set by cancel() from any thread and read on the main thread just before each callback.
        private val cancel = AtomicBoolean(false)

        override fun cancel() {
            cancel.set(true)
        }

        private fun onFailure() {
            if (!cancel.get()) {
                callback.onMediaLoadFailed(mediaIdentifier, null, null)
            }
        }

        override fun run() {
            // Uses only downloads the DAO reports as successful; this query runs on the IO thread,
            // and everything after it is posted to the main thread.
            val download = mediaDownloadDAO.getSuccessFullDownloadSynchronous(mediaIdentifier)
            mainHandler.post {
                // A missing record or empty local URI reports failure with no further details.
                if (download == null || TextUtils.isEmpty(download.localUri)) {
                    onFailure()
                } else {
                    // A single progressive HD resource points at the local file; the record's
                    // is360 flag picks the VIDEO_360 presentation.
                    val resources = listOf(
                            Resource(
                                    url = download.localUri!!,
                                    streamingMethod = StreamingMethod.PROGRESSIVE,
                                    quality = Quality.HD,
                                    presentation = if (download.is360) Presentation.VIDEO_360 else Presentation.DEFAULT
                            )
                    )
                    // The id and vendor are derived from the URN; its business unit, uppercased,
                    // must match a Vendor constant name, or valueOf throws
                    // IllegalArgumentException.
                    val chapter = Chapter(
                            id = IlUrn.getId(mediaIdentifier),
                            mediaType = download.mediaType,
                            vendor = Vendor.valueOf(IlUrn(mediaIdentifier).bu.uppercase(Locale.ROOT)),
                            urn = mediaIdentifier,
                            title = download.title,
                            lead = download.lead,
                            description = download.description,
                            imageUrl = download.imageUrl,
                            type = download.type,
                            date = download.date,
                            duration = download.duration,
                            resources = resources
                    )
                    // The composition holds only this chapter, so the player sees the local file
                    // as the whole media.
                    val mediaComposition = MediaComposition(mediaIdentifier, listOf(chapter))
                    val uri = Uri.parse(download.localUri)
                    // Checked again because cancel() may run between the post and this block.
                    if (!cancel.get()) {
                        callback.onMediaLoaded(uri, mediaComposition, resources.first(), null, SRGMediaPlayerDataProvider.STREAM_LOCAL_FILE)
                    }
                }
            }
        }
    }
    // endregion
}
