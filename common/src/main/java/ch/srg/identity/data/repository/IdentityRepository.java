/*
 * Keeps the signed-in identity as the first Android account whose type comes from a string
 * resource, and stores the email, access token and last known user id as that account's user data.
 * The session service uses the stored token to fetch the user profile or to log out. When a
 * profile reply arrives, getUserProfile first checks that the stored token is still the one it
 * sent. On a 401 it clears the stored token and invalidates it. logOut reads the token, removes
 * the account on the device, and only then sends the logout request.
 */
package ch.srg.identity.data.repository;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.OperationCanceledException;
import android.text.TextUtils;

import ch.srg.identity.IdentityAuthenticator;
import ch.srg.identity.R;
import ch.srg.identity.data.model.UserProfile;
import ch.srg.identity.data.service.SessionService;

import java.io.IOException;
import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class IdentityRepository {

    /**
     * Logged as the debug message when the profile request is rejected with HTTP 401.
     */
    public static final String REASON_HTTP_UNAUTHORIZED = "HTTP_UNAUTHORIZED";

    private final AccountManager accountManager;
    private final String accountType;
    private SessionService service;

    public IdentityRepository(Context context, SessionService service) {
        this.service = service;
        this.accountManager = AccountManager.get(context);
        this.accountType = context.getString(R.string.account_type);
    }


    /**
     * Returns null when there is no account of this type; with several accounts only index 0 is
     * used, so every getter and setter below works on that same account.
     */
    public Account getIdentityAccount() {
        Account[] accounts = getAccounts();
        if (accounts.length < 1) {
            return null;
        }

        return accounts[0];
    }

    public boolean hasAlreadyAccount() {
        return getIdentityAccount() != null;
    }

    public String getIdentityAccountEmail() {
        Account account = getIdentityAccount();
        if (account != null) {
            return accountManager.getUserData(account, IdentityAuthenticator.KEY_EMAIL);
        }
        return null;
    }

    /**
     * An empty account type yields an empty array without querying the AccountManager, so
     * getIdentityAccount then returns null.
     */
    private Account[] getAccounts() {
        final String type = accountType;
        if (!TextUtils.isEmpty(type)) {
            return accountManager.getAccountsByType(type);
        }
        return new Account[0];
    }

    /**
     * The token is read from the account's user data, not from AccountManager's auth token cache;
     * the result is null when there is no account or nothing is stored.
     */
    public String getAuthToken() {
        Account account = getIdentityAccount();
        if (account != null) {
            return accountManager.getUserData(account, IdentityAuthenticator.KEY_ACCESS_TOKEN);
        }
        return null;
    }

    public SessionService getService() {
        return service;
    }

    /**
     * Each call reports to exactly one callback method: synchronously onFailure with code 0 when
     * no token is stored, otherwise later from the Retrofit callback.
     */
    public void getUserProfile(UserProfileCallback callback) {
        final String authToken = getAuthToken();
        if (!TextUtils.isEmpty(authToken)) {
            final Call<UserProfile> calledUserProfile = service.getUserProfile(authToken);
            calledUserProfile.enqueue(new Callback<UserProfile>() {
                @Override
                public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
                    // If the stored token changed while the request was in flight (after logOut
                    // removes the account it reads as null), the reply belongs to an old session,
                    // so it is reported as cancelled with code 0 instead of being delivered.
                    if (!TextUtils.equals(authToken, getAuthToken())) {
                        callback.onFailure(0, new OperationCanceledException());
                    } else if (response.isSuccessful() && response.body() != null) {
                        callback.onSuccess(response.body());
                    } else if (HttpURLConnection.HTTP_UNAUTHORIZED == response.code()) {
                        Timber.d(REASON_HTTP_UNAUTHORIZED);

                        // The token was rejected: reset all tokens on the device.
                        Account account = getIdentityAccount();
                        // Clearing the stored token makes the next getUserProfile fail at once
                        // with the no-token error, and invalidateAuthToken also drops it from
                        // AccountManager's token cache.
                        if (account != null) {
                            accountManager.setUserData(account, IdentityAuthenticator.KEY_ACCESS_TOKEN, null);
                            accountManager.invalidateAuthToken(accountType, authToken);
                        }
                        callback.onUnauthorized();
                    } else {
                        // Any other status, for example 500, is passed to onFailure as the
                        // response code.
                        Timber.e("bad response code %d", response.code());
                        callback.onFailure(response.code(), new Exception("bad response code " + response.code()));
                    }
                }

                @Override
                public void onFailure(Call<UserProfile> call, Throwable t) {
                    // A transport failure has no HTTP status, so it uses code 0, like the
                    // cancelled and no-token cases.
                    Timber.e(t, "onFailure");
                    callback.onFailure(0, t);
                }
            });
        } else {
            Timber.e("getUserProfile: Can't find auth token or account");
            callback.onFailure(0, new IllegalStateException("getUserProfile: Can't find auth token or account, user should login again"));
        }
    }

    public void logOut() {
        // The token is read before removeAccount because, once the account is gone, getAuthToken
        // returns null and the server logout would be skipped.
        final String authToken = getAuthToken();

        removeAccount();

        if (!TextUtils.isEmpty(authToken)) {
            // Call API to logout
            Call<Void> call = service.logOut(authToken);
            // The reply is only logged; the local account is removed whatever the server answers.
            call.enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    Timber.d("logout success with code = %s", response.code());
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    Timber.e(t, "logout failure");
                }
            });
        }
    }

    private void removeAccount() {
        final Account account = getIdentityAccount();
        if (account != null) {
            // From API 22 the account is removed directly. Older releases use the asynchronous
            // removeAccount, whose result is posted through a Handler created on the calling
            // thread, so that thread needs a Looper.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                accountManager.removeAccountExplicitly(account);
            } else {
                accountManager.removeAccount(account,
                        future -> {
                            try {
                                final Boolean result = future.getResult();
                                // A null or false result means the account was not removed; this
                                // is only logged.
                                if (result == null || !result) {
                                    Timber.e("unsuccessful removeAccount");
                                }
                            } catch (android.accounts.OperationCanceledException | IOException | AuthenticatorException e) {
                                Timber.e(e, "removeAccount");
                            }
                        }, new Handler());
            }
        }
    }

    /**
     * Does nothing when no account exists.
     */
    public void storeUserId(String userId) {
        Account account = getIdentityAccount();
        if (account != null) {
            accountManager.setUserData(account, IdentityAuthenticator.KEY_LAST_KNOWN_USER_ID, userId);
        }
    }

    public String getLastKnownUserId() {
        Account account = getIdentityAccount();
        if (account != null) {
            return accountManager.getUserData(account, IdentityAuthenticator.KEY_LAST_KNOWN_USER_ID);
        }
        return null;
    }

    /**
     * The responseCode in onFailure is the HTTP status, or 0 when there is none.
     */
    public interface UserProfileCallback {
        void onSuccess(UserProfile userProfile);

        void onFailure(int responseCode, Throwable t);

        void onUnauthorized();
    }
}
