package ch.srg.dataProvider.integrationlayer.legacy.requests;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns both outcomes of a Retrofit call into a single IlResponse, so observers only read one
 * LiveData. setValue requires the main thread, which is where Retrofit's Android callbacks run by
 * default.
 */
public class IlLiveDataCallback<T> implements Callback<T> {

    private MutableLiveData<IlResponse<T>> resultLiveData;

    /**
     *
     * Create a retrofit callback that forward its data to the given LiveData
     * @param resultLiveData the MutableLiveData on which to forward data
     */
    public IlLiveDataCallback(MutableLiveData<IlResponse<T>> resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A non-2xx response also arrives here and comes out as ERROR with a null body.
        resultLiveData.setValue(IlResponse.create(response));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Network and parsing failures carry no HTTP code, so they end up as ERROR with code 500.
        resultLiveData.setValue(IlResponse.create(t));
    }
}
