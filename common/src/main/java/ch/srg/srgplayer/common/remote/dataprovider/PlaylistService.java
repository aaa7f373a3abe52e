/*
 * Declares the Retrofit calls for playlists and their bookmarks under /api/playlist/v3. Each
 * method returns an unexecuted Call and takes the Authorization header value from the caller.
 * Bookmark operations are addressed by the playlist id in the path, and single-bookmark deletion
 * also uses the numeric bookmark id. Path values are URL-encoded by Retrofit, so ids containing
 * reserved characters are escaped.
 */
package ch.srg.srgplayer.common.remote.dataprovider;

import ch.srg.srgplayer.common.remote.data.BookmarkData;
import ch.srg.srgplayer.common.remote.data.ListPlaylistData;
import ch.srg.srgplayer.common.remote.data.PlaylistData;
import ch.srg.srgplayer.common.remote.data.PlaylistWithBookmarks;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * To get or update the user's playlists and bookmarks
 */
public interface PlaylistService {

    @DELETE("/api/playlist/v3/{playlistBusinessId}/bookmarks/{bookmarkId}")
    Call<Void> removeBookmark(
            @Header("Authorization") String authorization,
            @Path("playlistBusinessId") String playlistId,
            @Path("bookmarkId") long bookmarkId);

    /**
     * Sends the same DELETE to the same path as removeBookmarks, but with no query parameter.
     */
    @DELETE("/api/playlist/v3/{playlistBusinessId}/bookmarks")
    Call<Void> removeAllBookmarks(
            @Header("Authorization") String authorization,
            @Path("playlistBusinessId") String playlistId);

    /**
     * mediaIds is a single string sent as one query value, so the caller must join several ids
     * itself; Retrofit drops a null query value, and the request then becomes identical to
     * removeAllBookmarks.
     */
    @DELETE("/api/playlist/v3/{playlistBusinessId}/bookmarks")
    Call<Void> removeBookmarks(
            @Header("Authorization") String authorization,
            @Path("playlistBusinessId") String playlistId,
            @Query("mediaIds") String mediaIds);

    /**
     * Sends many bookmarks in one PUT and gets back a list, while addBookmark sends one bookmark
     * with POST.
     */
    @PUT("/api/playlist/v3/{playlistBusinessId}/bookmarks")
    Call<List<BookmarkData>> addBookmarks(
            @Header("Authorization") String authorization,
            @Path("playlistBusinessId") String playlistId,
            @Body List<BookmarkData> data);

    @POST("/api/playlist/v3/{playlistBusinessId}/bookmarks")
    Call<BookmarkData> addBookmark(
            @Header("Authorization") String authorization,
            @Path("playlistBusinessId") String playlistId,
            @Body BookmarkData body);

    /**
     * Posts the whole playlist body to the playlist's own path and returns the PlaylistData the
     * server sends back.
     */
    @POST("/api/playlist/v3/{playlistBusinessId}")
    Call<PlaylistData> createOrUpdate(
            @Header("Authorization") String authorization,
            @Path("playlistBusinessId") String playlistId,
            @Body PlaylistData body);

    @DELETE("/api/playlist/v3/{playlistBusinessId}")
    Call<Void> deletePlaylist(
            @Header("Authorization") String authorization,
            @Path("playlistBusinessId") String playlistId);

    /**
     * Returns every playlist in one ListPlaylistData; getPlaylist is the call that also includes
     * the bookmarks.
     */
    @GET("/api/playlist/v3")
    Call<ListPlaylistData> getAll(@Header("Authorization") String authorization);

    @GET("/api/playlist/v3/{playlistId}")
    Call<PlaylistWithBookmarks> getPlaylist(
            @Header("Authorization") String authorization,
            @Path("playlistId") String playlistId);
}
