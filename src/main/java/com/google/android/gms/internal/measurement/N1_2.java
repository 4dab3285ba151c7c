package com.google.android.gms.internal.measurement;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled under the name l.
 */
public final class N1_2 {
    private N1_2() {
    }

    public static boolean l(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
