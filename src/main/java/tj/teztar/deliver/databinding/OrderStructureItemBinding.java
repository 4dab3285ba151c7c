/*
 * Wraps the root of an order-structure item layout after confirming that two required TextViews
 * are present, keeping no child views as fields. inflate loads a fixed layout and hands it to
 * bind, which throws a NullPointerException naming the first absent ID.
 */
package tj.teztar.deliver.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class OrderStructureItemBinding implements ViewBinding {

    private View root;

    @Override
    public View getRoot() {
        return root;
    }

    private OrderStructureItemBinding withRoot(View view) {
        root = view;
        return this;
    }


    public static OrderStructureItemBinding bind(View view) {
        // If the first TextView is absent, the inner check is skipped and this starting value is
        // reported. If only the second is absent, i becomes the second ID.
        int i = 2131230925;
        if (((TextView) ViewLookup.a(view, 2131230925)) != null) {
            if (((TextView) ViewLookup.a(view, 2131230926)) != null) {
                // The root view is required to be a ConstraintLayout
                ConstraintLayout rootView = (ConstraintLayout) view;
                return new OrderStructureItemBinding().withRoot(view);
            }
            i = 2131230926;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static OrderStructureItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderStructureItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        // With z true, viewGroup must be non-null because the view is added to it after inflation.
        View inflate = inflater.inflate(2131427458, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
