/*
 * Routes the outcome of a Retrofit call into the LiveData fields of a RegistrationViewModel, and
 * the index given at construction picks one of two ways to handle responses. With index 0, a
 * successful body goes to data, and an error response's body is parsed with Moshi into an
 * ErrorResponse that is posted to errorResponse. With any other index, a successful body goes to
 * result, and an error response posts the text form of body() to errorMessage. On a network
 * failure, both paths post the throwable's message to errorMessage.
 */
package app.registration;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import model.ErrorResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tj.teztar.deliver.ui.registration.RegistrationViewModel;

/**
 * Network callback bound to RegistrationViewModel. Both index values reset isLoading to false
 * before anything else is set.
 */
public final class RegistrationCallback<T> implements Callback<T> {
    /**
     * Only 0 selects the data/errorResponse handling; every other value, including negatives,
     * takes the default branch.
     */
    public final int index;
    public final RegistrationViewModel viewModel;

    public RegistrationCallback(RegistrationViewModel preferencesViewModel, int i) {
        this.index = i;
        this.viewModel = preferencesViewModel;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // Both branches do the same work, so index only changes behaviour in onResponse.
        switch (index) {
            case 0:
                RegistrationViewModel preferencesViewModel = this.viewModel;
                preferencesViewModel.isLoading.postValue(Boolean.FALSE);
                String message = th.getMessage();
                preferencesViewModel.errorMessage.postValue(message);
                return;
            default:
                RegistrationViewModel preferencesViewModel3 = this.viewModel;
                preferencesViewModel3.isLoading.postValue(Boolean.FALSE);
                String message3 = th.getMessage();
                preferencesViewModel3.errorMessage.postValue(message3);
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (index) {
            case 0:
                RegistrationViewModel preferencesViewModel = this.viewModel;
                preferencesViewModel.isLoading.postValue(Boolean.FALSE);
                // isSuccessful is true only for HTTP codes 200 through 299, so a 3xx, 4xx or 5xx
                // response takes the error branch.
                if (response.isSuccessful()) {
                    Object body = response.body();
                    preferencesViewModel.data.postValue(body);
                } else {
                    ResponseBody errorBody = response.errorBody();
                    String source = null;
                    // A new Moshi instance and adapter are built on every error response.
                    Moshi.Builder config = new Moshi.Builder();
                    JsonAdapter<ErrorResponse> adapter = config.build().adapter(ErrorResponse.class);
                    // The server's error body, or an empty one when it has none or cannot be read.
                    ErrorResponse error = new ErrorResponse();
                    try {
                        // When errorBody is null, the empty ErrorResponse is posted unchanged.
                        if (errorBody != null) {
                            source = errorBody.string();
                            error = adapter.fromJson(source);
                        }
                    } catch (IOException e) {
                        // error is reassigned only after fromJson returns, so if reading or
                        // parsing throws, this message is set on the empty ErrorResponse.
                        error.message = e.getMessage();
                    }
                    preferencesViewModel.errorResponse.postValue(error);
                }
                return;
            default:
                RegistrationViewModel preferencesViewModel3 = this.viewModel;
                preferencesViewModel3.isLoading.postValue(Boolean.FALSE);
                // The body is read before the branch, so the failure path converts whatever body()
                // returned to text.
                boolean successful = response.isSuccessful();
                Object body3 = response.body();
                if (successful) {
                    preferencesViewModel3.result.postValue(body3);
                } else {
                    // String.valueOf turns a null body into the four-character text "null" rather
                    // than throwing.
                    String body4 = String.valueOf(body3);
                    preferencesViewModel3.errorMessage.postValue(body4);
                }
                return;
        }
    }
}
