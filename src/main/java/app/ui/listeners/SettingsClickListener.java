package app.ui.listeners;

import alerts.DialogParams;

import android.view.View;

import app.home.DialogActionListener;

import material.MaterialDialogBuilder;

import nav.NavFinder;

import reflection.PropertyRef;

import tj.teztar.deliver.ui.profile.LogoutClickListener;
import tj.teztar.deliver.ui.profile.ProfileSettingsFragment;

/**
 * Settings click handler. Action 0 asks to confirm logout; any other value navigates through the
 * fragment's controller.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileSettingsFragment fragment;

    public SettingsClickListener(ProfileSettingsFragment profileSettingsFragment, int i) {
        this.action = i;
        this.fragment = profileSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileSettingsFragment profileSettingsFragment = this.fragment;
        switch (this.action) {
            case 0:
                PropertyRef[] properties = ProfileSettingsFragment.delegatedProperties;
                // The confirmation is shown first, so logout never happens from a single tap.
                MaterialDialogBuilder builder = new MaterialDialogBuilder(profileSettingsFragment.N());
                builder.configure();
                DialogParams params = (DialogParams) builder.params;
                params.message = "Вы действительно хотите выйти?";
                DialogActionListener cancelListener = new DialogActionListener(1);
                params.negativeText = "Отмена";
                params.negativeListener = cancelListener;
                // Only the positive button logs out. Cancel uses a DialogActionListener built with
                // argument 1.
                LogoutClickListener logoutClickListener = new LogoutClickListener(profileSettingsFragment);
                params.positiveText = "Выйти";
                params.positiveListener = logoutClickListener;
                builder.show();
                return;
            default:
                PropertyRef[] properties2 = ProfileSettingsFragment.delegatedProperties;
                // Every non-zero action goes through the navigation controller with no arguments.
                NavFinder.find(profileSettingsFragment).o();
                return;
        }
    }
}
