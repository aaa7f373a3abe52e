/*
 * The WebView loads IdentityManager's login URL, and every navigation the page starts passes
 * through onRedirect. Ordinary URLs load normally, while a URL under the redirect prefix ends the
 * flow. Its token goes to IdentityManager.login, whose callback stores the account as the
 * authenticator result, sends the login result and then finishes the activity.
 */
package ch.srg.identity;

import android.accounts.AccountAuthenticatorActivity;
import android.accounts.AccountManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import timber.log.Timber;

/**
 * Shows the identity host's sign-in page and signs in with the token of its redirect to
 * {@link IdentityManager#REDIRECT_URI}. Reports the account to the AccountManager response, if
 * any, and sends the caller's PendingIntent with the login result.
 */
public class IdentityActivity extends AccountAuthenticatorActivity {

    public static final String KEY_PENDING_INTENT = "ch.srg.android.identity.PENDING_INTENT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInstance returns null until init has run, and init creates the shared manager only on
        // its first call.
        IdentityManager.init(this);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true keeps the WebView from loading the URL itself; false lets the
                // page navigate normally.
                return onRedirect(request.getUrl());
            }
        });
        setContentView(webView);
        webView.loadUrl(IdentityManager.getInstance().getLoginUrl());
    }

    boolean onRedirect(Uri uri) {
        if (!uri.toString().startsWith(IdentityManager.REDIRECT_URI)) {
            return false;
        }
        String token = uri.getQueryParameter("token");
        // A redirect with a missing or empty token closes the activity without logging in or
        // sending the PendingIntent.
        if (TextUtils.isEmpty(token)) {
            finish();
            return true;
        }
        IdentityManager.getInstance().login(token, account -> {
            // A null account means the token was refused, so the activity closes with no result
            // reported.
            if (account != null) {
                Bundle result = new Bundle();
                result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
                result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
                setAccountAuthenticatorResult(result);
                sendLoginResult();
            }
            finish();
        });
        return true;
    }

    private void sendLoginResult() {
        PendingIntent pendingIntent = getIntent().getParcelableExtra(KEY_PENDING_INTENT);
        if (pendingIntent != null) {
            Intent fillIn = new Intent().putExtra(IdentityManager.KEY_CALLBACK_RESULT, IdentityManager.CALLBACK_RESULT_LOGGED_IN);
            try {
                pendingIntent.send(this, 0, fillIn);
            } catch (PendingIntent.CanceledException e) {
                Timber.e(e, "login result not delivered");
            }
        }
    }
}
