/*
 * Turns the outcome of a Retrofit call, either an HTTP response or a thrown error, into one value
 * carrying body, status code, throwable and a Status. The two create methods only ever set SUCCESS
 * or ERROR. A failure with no HTTP answer at all gets code 500, so code-based checks treat it as
 * an error.
 */
package ch.srg.dataProvider.integrationlayer.legacy.requests;

import androidx.annotation.Nullable;

import retrofit2.Response;

/**
 * A common wrapper arround Retrofit Response class that also handle exceptions.
 */
public class IlResponse<T> {

    @Nullable
    public final T body;
    public final int responseCode;

    @Nullable
    public final Throwable throwable;

    public enum Status {
        IDLE,
        LOADING,
        SUCCESS,
        ERROR
    }

    /**
     * Unlike the other fields this one is not final, so the status can be changed after
     * construction.
     */
    public Status status;

    public IlResponse(@Nullable T body, int responseCode, @Nullable Throwable throwable, Status status) {
        this.body = body;
        this.responseCode = responseCode;
        this.throwable = throwable;
        this.status = status;
    }

    /**
     * Accepts the range 200 to 299: 204 passes and 304 fails. A value built from a throwable
     * carries 500, so it always fails.
     */
    public boolean isSuccessful() {
        return responseCode >= 200 && responseCode < 300;
    }

    public T getBody() {
        return body;
    }

    public int getResponseCode() {
        return responseCode;
    }

    @Nullable
    public Throwable getThrowable() {
        return throwable;
    }

    public static <T> IlResponse<T> create(Response<T> response) {
        if (response.isSuccessful()) {
            return new IlResponse<>(response.body(), response.code(), null, Status.SUCCESS);
        } else {
            return new IlResponse<>(null, response.code(), null, Status.ERROR);
        }
    }

    public static <T> IlResponse<T> create(Throwable throwable) {
        // Any errors will be handled as HTTP status 500.
        return new IlResponse<>(null, 500, throwable, Status.ERROR);
    }
}
