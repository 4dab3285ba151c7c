package com.google.android.gms.internal.measurement;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view-binding lookup that the binding classes call under this name: it is
 * androidx.viewbinding.ViewBindings.findChildViewById.
 */
public final class y1_2 {
    private y1_2() {
    }

    public static View a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
