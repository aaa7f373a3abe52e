/*
 * Declares the Retrofit calls that read, save and delete entries of the user's viewing history
 * under /api/history/v2. Each method returns an unexecuted Call and takes the Authorization header
 * value from the caller. Entries can be saved one at a time or as a UserHistoryBatch.
 */
package ch.srg.srgplayer.common.remote.dataprovider;

import ch.srg.srgplayer.common.data.entity.UserHistoryEntity;
import ch.srg.srgplayer.common.remote.data.HistoryData;
import ch.srg.srgplayer.common.remote.data.UserHistoryBatch;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * To get or update the user's history
 */
public interface UserHistoryService {

    /**
     * The parameters are boxed types so any of them can be null, and Retrofit leaves a null query
     * parameter out of the URL; all four null gives a bare request.
     */
    @GET("/api/history/v2")
    Call<HistoryData> getHistory(
            @Header("Authorization") String authorization,
            @Query("before") Long before,
            @Query("after") Long after,
            @Query("limit") Integer limit,
            @Query("with_deleted") Boolean withDeleted);

    @POST("/api/history/v2")
    Call<Void> saveHistoryItem(
            @Header("Authorization") String authorization,
            @Body UserHistoryEntity body);

    /**
     * Posts to the batch path so that many entries are saved in one request.
     */
    @POST("/api/history/v2/batch")
    Call<Void> saveHistory(
            @Header("Authorization") String authorization,
            @Body UserHistoryBatch body);


    @DELETE("/api/history/v2/{itemId}")
    Call<Void> deleteHistoryItem(
            @Header("Authorization") String authorization,
            @Path("itemId") String itemId);

    /**
     * Unlike deleteHistoryItem, no item id is given, so the DELETE targets the whole history.
     */
    @DELETE("/api/history/v2/")
    Call<Void> deleteUserHistory(
            @Header("Authorization") String authorization);
}
