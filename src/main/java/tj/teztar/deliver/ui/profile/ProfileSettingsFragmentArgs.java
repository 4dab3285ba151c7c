package tj.teztar.deliver.ui.profile;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import tj.teztar.deliver.data.models.Info;

/**
 * Arguments of the profile settings screen, in the Safe Args form navArgs() reads: the courier's
 * "info" (Parcelable), required. ProfileMenuClickListener writes it under that key.
 */
public final class ProfileSettingsFragmentArgs implements NavArgs {
    private final Info info;

    public ProfileSettingsFragmentArgs(Info info) {
        this.info = info;
    }

    public static ProfileSettingsFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ProfileSettingsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("info")) {
            throw new IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue");
        }
        return new ProfileSettingsFragmentArgs((Info) bundle.getParcelable("info"));
    }

    public Info getInfo() {
        return info;
    }
}
