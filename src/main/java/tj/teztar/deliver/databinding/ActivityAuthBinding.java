/*
 * Wraps the inflated activity_auth root so an activity can reach it. inflate() builds the view
 * without attaching it, adds it to the parent only when asked, then bind() casts it to FrameLayout
 * and keeps it as the root.
 */
package tj.teztar.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import tj.teztar.deliver.R;

/**
 * Binding of activity_auth: a FrameLayout holding the navigation host.
 */
public final class ActivityAuthBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivityAuthBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAuthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false means the view is added at most once, by the addView
        // below. The one-argument inflate passes a null parent, so it must keep attachToParent
        // false.
        View view = inflater.inflate(R.layout.activity_auth, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityAuthBinding bind(View view) {
        // Throws ClassCastException if the view is not a FrameLayout.
        return new ActivityAuthBinding((FrameLayout) view);
    }
}
