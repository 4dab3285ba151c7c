package tj.teztar.deliver.ui.profile;

import M4.g_2;

import S4.u_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.t_2;

/**
 * Receives the image picker's result and hands the chosen Uri to the view model only on success.
 */
public final class ImagePickResultCallback implements e.a_2 {

    public final ProfileFragment fragment;

    public ImagePickResultCallback(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void b(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        u_2[] kPropertyArr = ProfileFragment.delegatedProperties;
        g_2.e(activityResult, "result");
        ProfileFragment profileFragment = this.fragment;
        int resultCode = activityResult.p;
        Intent data = activityResult.q;
        // -1 is Activity.RESULT_OK. Code 64 shows the "extra.error" text from the result, or
        // "Unknown Error!" when it is absent; any other code shows "Task Cancelled".
        if (resultCode != -1) {
            if (resultCode != 64) {
                Toast.makeText(profileFragment.O(), "Task Cancelled", 0).show();
                return;
            }
            Context requireContext = profileFragment.O();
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
        g_2.b(uri);
        ProfileViewModel viewModel = profileFragment.getViewModel();
        kotlinx.coroutines.a_2.c(t_2.h(viewModel), null, new ProfileViewModel$onProfileImageSelected$1(viewModel, uri, null), 3);
    }
}
