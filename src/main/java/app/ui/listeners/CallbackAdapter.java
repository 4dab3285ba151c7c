package app.ui.listeners;

import G6.Call;
import G6.NetworkCallback;
import G6.Response;

import M4.Intrinsics;
import M4.ReflectionFactory;
import model.ErrorResponse;

import e4.JsonAdapter;
import e4.Moshi;

import f4.JsonUtil;

import m6.ErrorBody;
import m6.RawResponse;

import tj.teztar.deliver.ui.profile.ProfileViewModel;

/**
 * Network callback for profile requests. Type 0 stores a successful body in selectedStatus; any
 * other type stores it in profileImage.
 */
public final class CallbackAdapter implements NetworkCallback {
    public final int type;

    public final ProfileViewModel viewModel;

    public CallbackAdapter(ProfileViewModel profileViewModel, int type) {
        this.type = type;
        this.viewModel = profileViewModel;
    }

    @Override // G6.NetworkCallback
    public final void onResponse(Call call, Response response) {
        switch (this.type) {
            case 0:
                // Throws if call is null, before any LiveData is changed.
                Intrinsics.checkNotNullParameter(call, "call");
                ProfileViewModel profileViewModel = this.viewModel;
                // Loading is cleared first on every path, so the progress indicator stops whatever
                // the outcome.
                profileViewModel.loading.setValue(Boolean.FALSE);
                RawResponse rawResponse = response.raw;
                if (rawResponse.isSuccessful()) {
                    profileViewModel.selectedStatus.setValue(response.body);
                    return;
                } else {
                    // Only the HTTP status message is shown; the error body is not read on this
                    // path.
                    profileViewModel.errorMessage.setValue(rawResponse.message.toString());
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                ProfileViewModel updateViewModel = this.viewModel;
                updateViewModel.loading.setValue(Boolean.FALSE);
                RawResponse updateRawResponse = response.raw;
                if (updateRawResponse.isSuccessful()) {
                    updateViewModel.profileImage.setValue(response.body);
                    return;
                }
                // With no error body, errorJson stays null and the not-null check below throws.
                ErrorBody errorBody = response.errorBody;
                String errorJson = null;
                if (errorBody != null) {
                    errorJson = errorBody.string();
                }
                ReflectionFactory reflectionFactory = new ReflectionFactory(5, false);
                JsonAdapter adapter = new Moshi(reflectionFactory).adapter(ErrorResponse.class, JsonUtil.NO_ANNOTATIONS, null);
                Intrinsics.checkNotNull(errorJson);
                if (adapter.fromJson(errorJson) == null) {
                    Intrinsics.checkNotNull(null);
                    updateViewModel.updateResult.setValue(null);
                    return;
                }
                throw new ClassCastException();
        }
    }

    @Override // G6.NetworkCallback
    public final void onFailure(Call call, Throwable th) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                ProfileViewModel profileViewModel = this.viewModel;
                profileViewModel.loading.setValue(Boolean.FALSE);
                // getMessage may return null, and that value is posted unchanged.
                profileViewModel.errorMessage.setValue(th.getMessage());
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                ProfileViewModel updateViewModel = this.viewModel;
                Boolean bool = Boolean.FALSE;
                updateViewModel.loading.setValue(bool);
                updateViewModel.errorMessage.setValue(th.getMessage());
                return;
        }
    }
}
