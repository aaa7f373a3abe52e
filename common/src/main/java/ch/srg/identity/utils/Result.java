package ch.srg.identity.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A state of a request with its data once loaded, or an error text when it failed.
 */
public class Result<T> {

    /**
     * LOADING normally comes without data or error. ERROR puts its text in error, and data may
     * still carry a value.
     */
    public enum Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    @NonNull
    public final Status status;
    @Nullable
    public final T data;
    @Nullable
    public final String error;

    public Result(@NonNull Status status) {
        this(status, null);
    }

    public Result(@NonNull Status status, @Nullable T data) {
        this(status, data, null);
    }

    /**
     * Nothing ties the fields to the status, so readers should check status before they trust data
     * or error.
     */
    public Result(@NonNull Status status, @Nullable T data, @Nullable String error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }
}
