/*
 * Wraps the root of a statistics item layout after confirming that two required TextViews are
 * present, keeping no child views. inflate loads a fixed layout and delegates to bind, which
 * throws a NullPointerException naming the first absent ID.
 */
package tj.teztar.deliver.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class StatisticsItemBinding implements ViewBinding {

    private View root;

    @Override
    public View getRoot() {
        return root;
    }

    private StatisticsItemBinding withRoot(View view) {
        root = view;
        return this;
    }


    public static StatisticsItemBinding bind(View view) {
        // i keeps this first ID unless the first check passes and the second fails, in which case
        // it becomes the second ID.
        int i = 2131231340;
        if (((TextView) ViewLookup.a(view, 2131231340)) != null) {
            if (((TextView) ViewLookup.a(view, 2131231344)) != null) {
                // The root view is required to be a ConstraintLayout
                ConstraintLayout rootView = (ConstraintLayout) view;
                return new StatisticsItemBinding().withRoot(view);
            }
            i = 2131231344;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static StatisticsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StatisticsItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        // With z true, viewGroup must be non-null because the view is added to it after inflation.
        View inflate = inflater.inflate(2131427465, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
