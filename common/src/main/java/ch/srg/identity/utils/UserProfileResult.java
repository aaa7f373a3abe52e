/*
 * Narrows the generic Result wrapper to UserProfile data, so a single typed value carries a status
 * together with an optional profile and an optional error message, each constructor forwarding its
 * arguments unchanged to Result.
 */
package ch.srg.identity.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.identity.data.model.UserProfile;

public class UserProfileResult extends Result<UserProfile> {

    public UserProfileResult(@NonNull Status status) {
        super(status);
    }

    public UserProfileResult(@NonNull Status status, @Nullable UserProfile userProfile) {
        super(status, userProfile);
    }

    public UserProfileResult(@NonNull Status status, @Nullable UserProfile userProfile, @Nullable String error) {
        super(status, userProfile, error);
    }
}
