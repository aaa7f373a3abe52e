/*
 * Acts as the authenticator for a single identity account in the Android account framework.
 * addAccount and getAuthToken either answer directly or return a bundle holding an Intent for
 * IdentityActivity, through which the AccountManager carries out login. The access token is read
 * from the account's user data under KEY_ACCESS_TOKEN, so a token stored there is reused instead
 * of prompting again. Editing properties and confirming or updating credentials are unsupported
 * and return null.
 */
package ch.srg.identity;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Arrays;

import timber.log.Timber;

public class IdentityAuthenticator extends AbstractAccountAuthenticator {
    private static final String TAG = "IdentityAuthenticator";

    public static final String TOKEN_TYPE = "ch.srg.android.identity.token.ALL_ACCESS";

    /**
     * Key under which the access token is kept in the account's user data; getAuthToken reads it
     * to decide whether login is needed.
     */
    public static final String KEY_ACCESS_TOKEN = "ch.srg.android.identity.token.KEY_ACCESS_TOKEN";
    public static final String KEY_EMAIL = "ch.srg.android.identity.EMAIL";
    public static final String KEY_LAST_KNOWN_USER_ID = "ch.srg.android.identity.KEY_LAST_KNOWN_USER_ID";

    @NonNull
    private final Context context;
    /**
     * Bound to the Looper of the thread that constructs the authenticator; addAccount posts its
     * Toast through it instead of showing it on the calling thread.
     */
    @NonNull
    private final Handler handler = new Handler();

    public IdentityAuthenticator(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        Timber.d("editProperties: " + response + " " + accountType);
        // NOT SUPPORTED
        return null;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                             String[] requiredFeatures, Bundle options) {
        Timber.d("addAccount type=" + accountType + " options= " + options);

        // check max accounts count
        AccountManager am = AccountManager.get(context);
        Account[] accounts = am.getAccountsByType(accountType);
        // With one account already present, a second add is refused. The user sees a Toast, and
        // an error bundle is returned so the AccountManager reports the refusal to the caller.
        if (accounts.length >= 1) {
            handler.post(() -> Toast.makeText(context, R.string.account_max_warning, Toast.LENGTH_LONG).show());
            final Bundle error = new Bundle();
            error.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION);
            error.putString(AccountManager.KEY_ERROR_MESSAGE, context.getString(R.string.account_max_warning));
            return error;
        }

        // perform the account adding
        final Intent intent = new Intent(context, IdentityActivity.class);
        // The response object travels with the Intent so the pending AccountManager request can be
        // answered after login, since this method returns before any account exists.
        intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, accountType);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);

        final Bundle bundle = new Bundle();
        // Returning KEY_INTENT instead of a result tells AccountManager that an activity must run
        // to finish the request.
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);

        // this bundle will be returned to authenticator service for further processing
        return bundle;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        Timber.d("confirmCredentials: " + response + " " + account + " " + options + " ");
        // NOT SUPPORTED
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
                               Bundle options) {
        Timber.d("getAuthToken: " + response + " " + account + " " + authTokenType + " " + options);

        // reuse the last generated AuthToken
        final AccountManager am = AccountManager.get(context);
        String authToken = am.getUserData(account, KEY_ACCESS_TOKEN);
        // TextUtils.isEmpty treats null and empty alike, so an account with no stored token falls
        // through to the login Intent. Otherwise the stored value is returned as KEY_AUTHTOKEN
        // without any network call.
        if (!TextUtils.isEmpty(authToken)) {
            final Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
            return result;
        }

        // perform the account login
        final Intent intent = new Intent(context, IdentityActivity.class);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        // Unlike addAccount, the type comes from the existing account; authTokenType and options
        // are not forwarded to the activity.
        intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, account.type);

        Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);

        // this bundle will be returned to authenticator service for further processing
        return bundle;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        Timber.d("getAuthTokenLabel: %s", authTokenType);
        // The same fixed label is returned for every token type.
        return "Identity";
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                    Bundle options) {
        Timber.d("updateCredentials: " + response + " " + account + " " + authTokenType + " " + options);
        // NOT SUPPORTED
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        Timber.d("hasFeatures: " + response + " " + account + " " + Arrays.toString(features));
        // no special features;
        final Bundle result = new Bundle();
        // Reports false whatever features are asked for, so account lookups that filter by
        // features do not match accounts of this type.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }
}
