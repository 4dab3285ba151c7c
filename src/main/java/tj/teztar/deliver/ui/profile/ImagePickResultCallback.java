/*
 * Handles the result of the profile image picker: on success it hands the returned image URI to
 * the profile view model, and otherwise it shows a toast with either the error text from the
 * result or a cancellation message.
 */
package tj.teztar.deliver.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePickResultCallback implements ActivityResultCallback<ActivityResult> {

    public final ProfileFragment fragment;

    public ImagePickResultCallback(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "result");
        ProfileFragment profileFragment = this.fragment;
        int resultCode = activityResult.getResultCode();
        Intent data = activityResult.getData();
        // -1 is Activity.RESULT_OK; code 64 carries its message in the "extra.error" extra,
        // falling back to "Unknown Error!", and any other code is reported as cancelled.
        if (resultCode != -1) {
            if (resultCode != 64) {
                Toast.makeText(profileFragment.requireContext(), "Task Cancelled", 0).show();
                return;
            }
            Context requireContext = profileFragment.requireContext();
            String errorMessage = null;
            if (data != null) {
                errorMessage = data.getStringExtra("extra.error");
            }
            if (errorMessage == null) {
                errorMessage = "Unknown Error!";
            }
            Toast.makeText(requireContext, errorMessage, 0).show();
            return;
        }
        Uri uri = null;
        if (data != null) {
            uri = data.getData();
        }
        // A success result without a data URI throws NullPointerException here and never reaches
        // the view model.
        Intrinsics.checkNotNull(uri);
        ProfileViewModel viewModel = profileFragment.getViewModel();
        viewModel.onProfileImageSelected(uri);
    }
}
