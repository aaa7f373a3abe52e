/*
 * Bound Android service that builds a new IdentityAuthenticator on every bind and returns that
 * authenticator's binder to the client.
 */
package ch.srg.identity.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import ch.srg.identity.IdentityAuthenticator;

public class IdentityService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        IdentityAuthenticator authenticator = new IdentityAuthenticator(this);
        return authenticator.getIBinder();
    }
}
