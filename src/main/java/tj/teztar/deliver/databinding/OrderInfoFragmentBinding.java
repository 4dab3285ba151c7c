/*
 * Binds the views of an inflated order-info layout to typed fields. Either inflate overload
 * inflates a fixed layout resource and passes the result to bind. bind checks four child IDs in a
 * fixed order and throws on the first one that is absent. Only the two LinearLayouts are kept as
 * fields; the ImageView and TextView are checked for presence alone. The root view is recorded
 * once through withRoot and returned by getRoot.
 */
package tj.teztar.deliver.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class OrderInfoFragmentBinding implements ViewBinding {

    /**
     * Set only by withRoot during bind, so an instance built through the public constructor
     * directly keeps a null root.
     */
    private View root;

    @Override
    public View getRoot() {
        return root;
    }

    private OrderInfoFragmentBinding withRoot(View view) {
        root = view;
        return this;
    }


    public final LinearLayout orderListContainer;

    public final LinearLayout orderDetailsContainer;

    public OrderInfoFragmentBinding(LinearLayout orderListContainer, LinearLayout orderDetailsContainer) {
        this.orderListContainer = orderListContainer;
        this.orderDetailsContainer = orderDetailsContainer;
    }

    public static OrderInfoFragmentBinding bind(View view) {
        // i holds the ID that the error message reports. It starts at the first checked ID, so a
        // missing ImageView is reported without any further assignment.
        int i = 2131230833;
        if (((ImageView) ViewLookup.a(view, 2131230833)) != null) {
            LinearLayout linearLayout = (LinearLayout) ViewLookup.a(view, 2131230883);
            if (linearLayout != null) {
                if (((TextView) ViewLookup.a(view, 2131231177)) != null) {
                    LinearLayout linearLayout2 = (LinearLayout) ViewLookup.a(view, 2131231178);
                    if (linearLayout2 != null) {
                        // The root view is required to be a ConstraintLayout
                        ConstraintLayout rootView = (ConstraintLayout) view;
                        // Reached only after the cast above succeeds; a root of any other type
                        // throws ClassCastException instead of returning.
                        return new OrderInfoFragmentBinding(linearLayout, linearLayout2).withRoot(view);
                    }
                    i = 2131231178;
                } else {
                    i = 2131231177;
                }
            } else {
                i = 2131230883;
            }
        }
        // Every failed check falls through to here, and the message carries the resource name of i
        // rather than the raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static OrderInfoFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderInfoFragmentBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout parameters. When z is true the
        // view is added by hand, which needs a non-null viewGroup.
        View inflate = inflater.inflate(2131427457, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
