package tj.teztar.deliver.ui.profile;

import S4.u_2;

import callbacks.LogoutCallback;

import android.content.DialogInterface;

import androidx.lifecycle.t_2;

/**
 * Runs when the logout dialog's button is pressed. The callback wraps this fragment and is passed
 * into the logout job started on the view model.
 */
public final class LogoutClickListener implements DialogInterface.OnClickListener {

    public final ProfileSettingsFragment fragment;

    public LogoutClickListener(ProfileSettingsFragment profileSettingsFragment) {
        this.fragment = profileSettingsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        u_2[] kPropertyArr = ProfileSettingsFragment.delegatedProperties;
        ProfileSettingsFragment profileSettingsFragment = this.fragment;
        ProfileViewModel viewModel = profileSettingsFragment.getViewModel();
        LogoutCallback logoutCallback = new LogoutCallback(4, profileSettingsFragment);
        kotlinx.coroutines.a_2.c(t_2.h(viewModel), null, new ProfileViewModel$logout$1(viewModel, logoutCallback, null), 3);
    }
}
