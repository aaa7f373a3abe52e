/*
 * Declares the Retrofit calls for the user's play favorites and play preferences under
 * /api/preference/play. Each method returns an unexecuted Call, and the caller chooses whether to
 * run it synchronously or asynchronously. The Authorization header value is passed by the caller
 * on every call, so this interface keeps no state. Per-item calls put the urn in the path.
 */
package ch.srg.srgplayer.common.remote.dataprovider;

import ch.srg.srgplayer.common.remote.data.FavoriteItemData;
import ch.srg.srgplayer.common.remote.data.PlayPreferencesData;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * To get or update association between the user and the favorite ods
 */
public interface FavoriteService {

    /**
     * Replaces the whole favorite record for the urn with the body, rather than updating one
     * field.
     */
    @PUT("/api/preference/play/favorites/{urn}")
    Call<Void> setFavorite(
            @Header("Authorization") String authorization,
            @Path("urn") String urn,
            @Body FavoriteItemData body);

    /**
     * Sends a bare number as the body, so the JSON converter writes it as a plain JSON number.
     */
    @PUT("/api/preference/play/favorites/{urn}/date")
    Call<Void> setDate(
            @Header("Authorization") String authorization,
            @Path("urn") String urn,
            @Body long body);

    /**
     * The boolean body is the subscription state: true subscribes to new-episode notifications,
     * false unsubscribes.
     */
    @PUT("/api/preference/play/favorites/{urn}/notifications/newod")
    Call<Void> setNewODNotification(
            @Header("Authorization") String authorization,
            @Path("urn") String urn,
            @Body boolean subscribe);

    @GET("/api/preference/play/favorites/{urn}")
    Call<FavoriteItemData> getMyListItem(
            @Header("Authorization") String authorization,
            @Path("urn") String urn);

    /**
     * Returns every favorite at once as a map of FavoriteItemData values; there are no paging
     * parameters.
     */
    @GET("/api/preference/play/favorites")
    Call<Map<String,FavoriteItemData>> getFavoriteItem(
            @Header("Authorization") String authorization);

    @DELETE("/api/preference/play/favorites/{urn}")
    Call<Void> removeFromFavorite(
            @Header("Authorization") String authorization,
            @Path("urn") String urn);

    /**
     * Replaces the full set of play preferences with the body.
     */
    @PUT("/api/preference/play")
    Call<Void> setPlayPreferences(
            @Header("Authorization") String authorization,
            @Body PlayPreferencesData preferences);

    @GET("/api/preference/play")
    Call<PlayPreferencesData> getPlayPreferences(
            @Header("Authorization") String authorization);
}
