package t4;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt's FragmentComponentManager: c() is generatedComponent(), b(Context) is findActivity.
 */
public final class f_2 extends FragmentComponentManager {
    public f_2(Fragment fragment) {
        super(fragment);
    }

    public Object c() {
        return generatedComponent();
    }

    public static Context b(Context context) {
        return findActivity(context);
    }
}
