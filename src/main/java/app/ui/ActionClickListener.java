package app.ui;

import android.view.View;

import app.ui.listeners.ProfileObserver;

import com.github.dhaval2404.imagepicker.ImagePicker;

import tj.teztar.deliver.ui.profile.ProfileFragment;

/**
 * The two photo actions of ActionsFragment: 0 takes a photo with the camera, 1 picks an image from
 * the gallery. The picker's intent goes to the profile screen's launcher (ProfileObserver kind 6).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final ActionsFragment fragment;
    public final int kind;

    public ActionClickListener(ActionsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ProfileFragment profileFragment = (ProfileFragment) fragment.profileHolder.p;
        ImagePicker.Builder picker = ImagePicker.with(profileFragment);
        if (kind == 0) {
            picker.cameraOnly();
        } else {
            picker.galleryOnly();
        }
        picker.createIntent(new ProfileObserver(profileFragment, 6));
        fragment.dismiss();
    }
}
