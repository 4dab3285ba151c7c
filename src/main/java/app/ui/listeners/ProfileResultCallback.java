/*
 * Kotlin Function1 callbacks that apply incoming values to a ProfileSettingsFragment, with the
 * branch fixed by type. Type 0 shows or hides the progress bar from a Boolean, type 1 fills or
 * clears the error text, and any other value handles a Boolean success flag. Every branch returns
 * Unit.
 */
package app.ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import tj.teztar.deliver.ui.profile.ProfileSettingsFragment;

public final class ProfileResultCallback implements Function1 {
    public final int type;

    public final ProfileSettingsFragment fragment;

    public ProfileResultCallback(ProfileSettingsFragment profileSettingsFragment, int type) {
        this.type = type;
        this.fragment = profileSettingsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // visibility starts as 0, View.VISIBLE, and becomes 8, View.GONE, only for false, so a
        // hidden bar takes no layout space.
        int visibility = 0;
        Unit unit = Unit.INSTANCE;
        ProfileSettingsFragment profileSettingsFragment = this.fragment;
        switch (this.type) {
            case 0:
                Boolean bool = (Boolean) obj;
                View progressBar = profileSettingsFragment.getBinding().profileSettingsProgressbar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "profileSettingsProgressbar");
                // A null value throws NullPointerException here, before the bar is touched.
                Intrinsics.checkNotNull(bool);
                if (!bool.booleanValue()) {
                    visibility = 8;
                }
                progressBar.setVisibility(visibility);
                return unit;
            case 1:
                String str = (String) obj;
                // Any non-empty message shows one fixed resource string, not the received text. An
                // empty or null message clears the field.
                if (str != null && str.length() > 0) {
                    profileSettingsFragment.getBinding().errorText.setText(profileSettingsFragment.requireContext().getResources().getString(2131886169));
                } else {
                    profileSettingsFragment.getBinding().errorText.setText("");
                }
                return unit;
            default:
                // Only a pending success (true) is shown; it is then marked as shown (false), so a
                // later visit does not show it again.
                if (!Boolean.TRUE.equals(obj)) {
                    return unit;
                }
                profileSettingsFragment.getViewModel().profileImage.setValue(Boolean.FALSE);
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(profileSettingsFragment.requireContext(), "Данные успешно изменены!", 0).show();
                // Then leaves the settings screen by navigating up one level.
                NavHostFragment.findNavController(profileSettingsFragment).navigateUp();
                return unit;
        }
    }
}
