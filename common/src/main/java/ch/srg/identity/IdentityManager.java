package ch.srg.identity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.OperationCanceledException;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ch.srg.identity.data.model.UserProfile;
import ch.srg.identity.data.repository.IdentityRepository;
import ch.srg.identity.data.service.SessionService;
import ch.srg.identity.utils.Result;
import ch.srg.identity.utils.UserProfileResult;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Signs the user in and out and holds the profile of the signed-in account. The identity host is
 * read from the system property {@link #PROPERTY} when {@link #init} creates the shared instance.
 */
public class IdentityManager {

    public static final String PROPERTY = "identity.host";
    public static final String DEFAULT_HOST = "https://id.prod.invalid/";

    /**
     * The sign-in page redirects here with the access token as query parameter "token".
     */
    public static final String REDIRECT_URI = "identity://login";

    public static final String KEY_CALLBACK_RESULT = "ch.srg.android.identity.CALLBACK_RESULT";
    public static final int CALLBACK_RESULT_LOGGED_IN = 2;

    private static IdentityManager instance;

    private final String baseUrl;
    private final String accountType;
    private final AccountManager accountManager;
    private final IdentityRepository repository;
    private final MutableLiveData<UserProfileResult> userProfileResult = new MutableLiveData<>();

    public IdentityManager(Context context, String baseUrl) {
        Context appContext = context.getApplicationContext();
        this.baseUrl = baseUrl.replaceAll("/+$", "") + "/";
        SessionService service = new Retrofit.Builder()
                .baseUrl(this.baseUrl)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(SessionService.class);
        repository = new IdentityRepository(appContext, service);
        accountManager = AccountManager.get(appContext);
        // Accounts are added under this type, taken from the app's resources.
        accountType = appContext.getString(R.string.account_type);
    }

    /**
     * The first call wins: the property is read only then, and later calls keep that host.
     */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new IdentityManager(context, System.getProperty(PROPERTY, DEFAULT_HOST));
        }
    }

    /**
     * Null until init has run.
     */
    public static IdentityManager getInstance() {
        return instance;
    }

    public LiveData<UserProfileResult> getUserProfileResult() {
        return userProfileResult;
    }

    @Nullable
    public Account getIdentityAccount() {
        return repository.getIdentityAccount();
    }

    @Nullable
    public String getAuthToken() {
        return repository.getAuthToken();
    }

    @Nullable
    public String getIdentityAccountEmail() {
        return repository.getIdentityAccountEmail();
    }

    @Nullable
    public String getLastKnownUserId() {
        return repository.getLastKnownUserId();
    }

    public String getLoginUrl() {
        // Encoded so the redirect fits in one query value; the result is
        // login?redirect=identity%3A%2F%2Flogin.
        return baseUrl + "login?redirect=" + Uri.encode(REDIRECT_URI);
    }

    /**
     * Opens the sign-in page; once signed in, pendingIntent is sent with {@link #KEY_CALLBACK_RESULT}
     * set to {@link #CALLBACK_RESULT_LOGGED_IN}.
     */
    public void startLogin(Context context, PendingIntent pendingIntent) {
        Intent intent = new Intent(context, IdentityActivity.class);
        intent.putExtra(IdentityActivity.KEY_PENDING_INTENT, pendingIntent);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The login result carried by the activity's intent, 0 when none; it is consumed, so a second
     * call returns 0.
     */
    public int getCallbackResult(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent == null) {
            return 0;
        }
        int result = intent.getIntExtra(KEY_CALLBACK_RESULT, 0);
        // Removed so that a recreated activity, which gets the same intent again, does not report
        // the login twice.
        intent.removeExtra(KEY_CALLBACK_RESULT);
        return result;
    }

    /**
     * Without an account the result is a success with no profile (signed out).
     */
    public void fetchUserProfile() {
        // The check is local only, so a signed-out user causes no request.
        if (!repository.hasAlreadyAccount()) {
            userProfileResult.postValue(new UserProfileResult(Result.Status.SUCCESS));
            return;
        }
        // postValue keeps only the latest value until the main thread runs, so observers may miss
        // LOADING when the result follows quickly.
        userProfileResult.postValue(new UserProfileResult(Result.Status.LOADING));
        repository.getUserProfile(new IdentityRepository.UserProfileCallback() {
            @Override
            public void onSuccess(UserProfile userProfile) {
                // The user id is stored before the profile is posted.
                repository.storeUserId(userProfile.getId());
                userProfileResult.postValue(new UserProfileResult(Result.Status.SUCCESS, userProfile));
            }

            @Override
            public void onFailure(int responseCode, Throwable t) {
                // A cancelled response belongs to a session that was replaced meanwhile.
                if (!(t instanceof OperationCanceledException)) {
                    userProfileResult.postValue(new UserProfileResult(Result.Status.ERROR, null, t.getMessage()));
                }
            }

            @Override
            public void onUnauthorized() {
                // The reason string lets observers tell a rejected session apart from other
                // errors.
                userProfileResult.postValue(new UserProfileResult(Result.Status.ERROR, null, IdentityRepository.REASON_HTTP_UNAUTHORIZED));
            }
        });
    }

    /**
     * Reads the profile with the token; only if the token is accepted does its account replace the
     * stored one. The callback gets the new account, or null when the token was refused.
     */
    public void login(String token, LoginCallback callback) {
        // Posted before the request, so observers see LOADING during the sign-in.
        userProfileResult.postValue(new UserProfileResult(Result.Status.LOADING));
        repository.getService().getUserProfile(token).enqueue(new Callback<UserProfile>() {
            @Override
            public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
                UserProfile profile = response.body();
                // A 2xx response with no body counts as a refused token too.
                if (!response.isSuccessful() || profile == null) {
                    onError("bad response code " + response.code());
                    return;
                }
                // The old account is removed only after the new token has been accepted, so a bad
                // token keeps the current sign-in.
                if (repository.hasAlreadyAccount()) {
                    repository.logOut();
                }
                // The account is named after the login, or after the profile id when the login is
                // null.
                Account account = new Account(profile.getLogin() != null ? profile.getLogin() : profile.getId(), accountType);
                Bundle userData = new Bundle();
                userData.putString(IdentityAuthenticator.KEY_ACCESS_TOKEN, token);
                // KEY_EMAIL is null when the profile has no login.
                userData.putString(IdentityAuthenticator.KEY_EMAIL, profile.getLogin());
                userData.putString(IdentityAuthenticator.KEY_LAST_KNOWN_USER_ID, profile.getId());
                accountManager.addAccountExplicitly(account, null, userData);
                userProfileResult.postValue(new UserProfileResult(Result.Status.SUCCESS, profile));
                callback.onLoginResult(account);
            }

            @Override
            public void onFailure(Call<UserProfile> call, Throwable t) {
                onError(t.getMessage());
            }

            // Every failure path ends here, so the callback gets null exactly once.
            private void onError(String error) {
                userProfileResult.postValue(new UserProfileResult(Result.Status.ERROR, null, error));
                callback.onLoginResult(null);
            }
        });
    }

    /**
     * Removes the account at once and ends the session on the server.
     */
    public void logOut() {
        repository.logOut();
        // Posts signed-out, a success with no profile, just as fetchUserProfile does without an
        // account.
        userProfileResult.postValue(new UserProfileResult(Result.Status.SUCCESS));
    }

    public interface LoginCallback {
        void onLoginResult(@Nullable Account account);
    }
}
