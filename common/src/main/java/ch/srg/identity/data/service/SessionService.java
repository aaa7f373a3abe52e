/*
 * Retrofit declarations of the versioned session endpoints; each sends the given string unchanged
 * as the Authorization header, so the caller supplies any scheme prefix.
 */
package ch.srg.identity.data.service;

import ch.srg.identity.data.model.UserProfile;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface SessionService {

    String VERSION = "v1";

    @GET(VERSION + "/userinfo")
    Call<UserProfile> getUserProfile(@Header("Authorization") String accessToken);

    @DELETE(VERSION + "/logout")
    Call<Void> logOut(@Header("Authorization") String accessToken);
}
