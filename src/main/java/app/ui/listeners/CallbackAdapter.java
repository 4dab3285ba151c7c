/*
 * Receives the results of profile requests from Retrofit and writes them into a ProfileViewModel.
 * Every outcome first sets loading to false and then sets either the result field or errorMessage.
 * On a transport failure, both types report the Throwable's message.
 */
package app.ui.listeners;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import model.ErrorResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tj.teztar.deliver.data.models.network.StatsResponse;
import tj.teztar.deliver.ui.profile.ProfileViewModel;

/**
 * Network callback for profile requests. Type 0 stores a successful body in selectedStatus; any
 * other type marks success in profileImage.
 */
public final class CallbackAdapter<T> implements Callback<T> {
    public final int type;

    public final ProfileViewModel viewModel;

    public CallbackAdapter(ProfileViewModel profileViewModel, int type) {
        this.type = type;
        this.viewModel = profileViewModel;
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<T> call, Response<T> response) {
        switch (this.type) {
            case 0:
                // Throws NullPointerException naming call if Retrofit passes a null call; response
                // is used without a check.
                Intrinsics.checkNotNullParameter(call, "call");
                ProfileViewModel profileViewModel = this.viewModel;
                profileViewModel.loading.setValue(Boolean.FALSE);
                okhttp3.Response rawResponse = response.raw();
                // Success means a 2xx status on the raw OkHttp response. A 204 reply has no body,
                // so selectedStatus is set to null.
                if (rawResponse.isSuccessful()) {
                    profileViewModel.selectedStatus.setValue((StatsResponse) response.body());
                    return;
                } else {
                    // This type shows only the HTTP status text and never reads the error body;
                    // the toString call on a String returns the same text.
                    profileViewModel.errorMessage.setValue(rawResponse.message().toString());
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                ProfileViewModel updateViewModel = this.viewModel;
                updateViewModel.loading.setValue(Boolean.FALSE);
                okhttp3.Response updateRawResponse = response.raw();
                if (updateRawResponse.isSuccessful()) {
                    updateViewModel.profileImage.setValue(Boolean.TRUE);
                    return;
                }
                // The server's message from the error body; the HTTP status text when there is no
                // readable one.
                ResponseBody errorBody = response.errorBody();
                String errorJson = null;
                ErrorResponse error = null;
                try {
                    if (errorBody != null) {
                        // string() consumes the body, so it can be read only once.
                        errorJson = errorBody.string();
                    }
                    // A new Moshi instance is built for each error. A read failure or malformed
                    // JSON is swallowed, which leaves error null.
                    JsonAdapter<ErrorResponse> adapter = new Moshi.Builder().build().adapter(ErrorResponse.class);
                    if (errorJson != null) {
                        error = adapter.fromJson(errorJson);
                    }
                } catch (Exception e) {
                }
                // For example, a body of {"message":"Invalid date"} shows Invalid date. An empty
                // body, or one without a message, shows the status text instead, which is empty
                // over HTTP/2.
                updateViewModel.errorMessage.setValue(error != null && error.message != null ? error.message : updateRawResponse.message());
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<T> call, Throwable th) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                ProfileViewModel profileViewModel = this.viewModel;
                profileViewModel.loading.setValue(Boolean.FALSE);
                profileViewModel.errorMessage.setValue(th.getMessage());
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                ProfileViewModel updateViewModel = this.viewModel;
                // onFailure does the same work for both types.
                Boolean bool = Boolean.FALSE;
                updateViewModel.loading.setValue(bool);
                updateViewModel.errorMessage.setValue(th.getMessage());
                return;
        }
    }
}
