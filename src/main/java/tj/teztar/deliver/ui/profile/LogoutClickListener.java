/*
 * Dialog button handler that asks the settings fragment's view model to log out, passing a new
 * LogoutCallback made from 4 and the fragment; the clicked button index is not checked.
 */
package tj.teztar.deliver.ui.profile;

import callbacks.LogoutCallback;

import android.content.DialogInterface;

public final class LogoutClickListener implements DialogInterface.OnClickListener {

    public final ProfileSettingsFragment fragment;

    public LogoutClickListener(ProfileSettingsFragment profileSettingsFragment) {
        this.fragment = profileSettingsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ProfileSettingsFragment profileSettingsFragment = this.fragment;
        ProfileViewModel viewModel = profileSettingsFragment.getViewModel();
        LogoutCallback logoutCallback = new LogoutCallback(4, profileSettingsFragment);
        viewModel.logout(logoutCallback);
    }
}
