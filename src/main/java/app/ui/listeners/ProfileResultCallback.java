package app.ui.listeners;

import S4.KProperty;

import L4.Callback;
import M4.Intrinsics;
import P1.Navigation;
import y4.Unit;

import android.view.View;
import android.widget.Toast;

import tj.teztar.deliver.ui.profile.ProfileSettingsFragment;

/**
 * One callback for three profile observers, chosen by type: the progress flag, the message text,
 * and a successful save.
 */
public final class ProfileResultCallback implements Callback {
    public final int type;

    public final ProfileSettingsFragment fragment;

    public ProfileResultCallback(ProfileSettingsFragment profileSettingsFragment, int type) {
        this.type = type;
        this.fragment = profileSettingsFragment;
    }

    @Override // L4.Callback
    public final Object invoke(Object obj) {
        int visibility = 0;
        Unit unit = Unit.INSTANCE;
        ProfileSettingsFragment profileSettingsFragment = this.fragment;
        switch (this.type) {
            case 0:
                Boolean bool = (Boolean) obj;
                KProperty[] progressProperties = ProfileSettingsFragment.bindingProperties;
                View progressBar = profileSettingsFragment.getBinding().profileSettingsProgressbar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "profileSettingsProgressbar");
                // A null flag throws here instead of being treated as false.
                Intrinsics.checkNotNull(bool);
                if (!bool.booleanValue()) {
                    // 8 is View.GONE, so a false flag removes the bar from layout. A true flag
                    // leaves 0, View.VISIBLE.
                    visibility = 8;
                }
                progressBar.setVisibility(visibility);
                return unit;
            case 1:
                String str = (String) obj;
                KProperty[] messageProperties = ProfileSettingsFragment.bindingProperties;
                Intrinsics.checkNotNull(str);
                // Any non-empty message shows one fixed resource string, not the received text. An
                // empty message clears the field.
                if (str.length() > 0) {
                    profileSettingsFragment.getBinding().messageText.setText(profileSettingsFragment.requireContext().getResources().getString(2131886169));
                } else {
                    profileSettingsFragment.getBinding().messageText.setText("");
                }
                return unit;
            default:
                // Only a null value is accepted here
                if (obj != null) {
                    throw new ClassCastException();
                }
                KProperty[] savedProperties = ProfileSettingsFragment.bindingProperties;
                // The context for the toast is taken before navigateUp leaves this screen.
                Toast.makeText(profileSettingsFragment.requireContext(), "Данные успешно изменены!", 0).show();
                Navigation.findNavController(profileSettingsFragment).navigateUp();
                return unit;
        }
    }
}
