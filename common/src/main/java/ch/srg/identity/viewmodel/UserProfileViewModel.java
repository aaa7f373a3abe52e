/*
 * Android view model that sets up the IdentityManager singleton with the application, then exposes
 * two LiveData streams to the UI: the user profile result, read straight from that singleton, and
 * one-off events pushed in through setEvent.
 */
package ch.srg.identity.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import ch.srg.identity.IdentityManager;
import ch.srg.identity.utils.UserProfileResult;

public class UserProfileViewModel extends AndroidViewModel {

    public enum Event {
        EVENT_LOGGED_IN,
        EVENT_UNAUTHORIZED,
        EVENT_ACCOUNT_DELETED,
        EVENT_LOG_OUT
    }

    private SingleLiveEvent<Event> event;

    public UserProfileViewModel(@NonNull Application application) {
        super(application);

        // Done in the constructor so the singleton is set up with the application before
        // getUserProfileResult asks IdentityManager.getInstance for its data.
        IdentityManager.init(application);
        event = new SingleLiveEvent<>();
    }

    public void setEvent(Event event) {
        this.event.setValue(event);
    }

    public LiveData<UserProfileResult> getUserProfileResult() {
        // Delegate directly the call to the IdentityManager
        return IdentityManager.getInstance().getUserProfileResult();
    }

    public LiveData<Event> getEvent() {
        return event;
    }
}
