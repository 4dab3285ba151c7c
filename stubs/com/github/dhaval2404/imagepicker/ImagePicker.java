package com.github.dhaval2404.imagepicker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Dhaval2404's ImagePicker (com.github.dhaval2404:imagepicker, served only from
 * JitPack), with the members the app calls. createIntent hands over an Intent for
 * ImagePickerActivity, which takes a photo (camera) or an image (gallery) through the system,
 * copies it to a file and returns its file Uri; failures come back as RESULT_ERROR with the text
 * in EXTRA_ERROR, a cancel as RESULT_CANCELED.
 */
public final class ImagePicker {
    public static final int RESULT_ERROR = 64;
    public static final String EXTRA_ERROR = "extra.error";
    public static final String EXTRA_IMAGE_PROVIDER = "extra.image_provider";

    private ImagePicker() {
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    public static final class Builder {
        private final Fragment fragment;
        private String provider = "BOTH";

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder cameraOnly() {
            provider = "CAMERA";
            return this;
        }

        public Builder galleryOnly() {
            provider = "GALLERY";
            return this;
        }

        public void createIntent(Function1<? super Intent, ?> onResult) {
            Intent intent = new Intent(fragment.requireContext(), ImagePickerActivity.class);
            intent.putExtra(EXTRA_IMAGE_PROVIDER, provider);
            onResult.invoke(intent);
        }
    }
}
