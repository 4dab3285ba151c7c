/*
 * Handles clicks on the profile settings screen, with the action code given at construction
 * choosing the behavior. Action 0 asks for logout confirmation in a dialog: its negative button
 * uses a DialogActionListener and its positive button hands off to LogoutClickListener. Every
 * other code navigates back up.
 */
package app.ui.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.home.DialogActionListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import tj.teztar.deliver.ui.profile.LogoutClickListener;
import tj.teztar.deliver.ui.profile.ProfileSettingsFragment;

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
        // Any value other than 0, not just 1, falls through to navigate-up.
        switch (this.action) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(profileSettingsFragment.requireActivity());
                builder.setMessage("Вы действительно хотите выйти?");
                DialogActionListener cancelListener = new DialogActionListener(1);
                builder.setNegativeButton("Отмена", cancelListener);
                LogoutClickListener logoutClickListener = new LogoutClickListener(profileSettingsFragment);
                builder.setPositiveButton("Выйти", logoutClickListener);
                builder.show();
                return;
            default:
                NavHostFragment.findNavController(profileSettingsFragment).navigateUp();
                return;
        }
    }
}
