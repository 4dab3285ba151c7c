package callbacks;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import tj.teztar.deliver.ui.AuthActivity;

/**
 * Called by ProfileViewModel.logout on the main thread once the session is cleared. It leaves the
 * signed-in screens for sign-in the way LaunchActivity does: AuthActivity on a cleared task.
 */
public final class LogoutCallback {
    public final int kind;
    public final Fragment fragment;

    public LogoutCallback(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void onLoggedOut() {
        FragmentActivity activity = fragment.requireActivity();
        Intent intent = new Intent(activity, AuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
