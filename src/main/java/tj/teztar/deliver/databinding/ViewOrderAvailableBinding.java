/*
 * Binds an available-order item layout. bind checks two Guidelines and four TextViews in order,
 * keeps three of the TextViews, and throws a NullPointerException naming the first missing ID. The
 * root view is both stored as rootLayout, cast to ConstraintLayout, and returned uncast by
 * getRoot. inflate loads a fixed layout resource and delegates to bind.
 */
package tj.teztar.deliver.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;


public final class ViewOrderAvailableBinding implements ViewBinding {

    private View root;

    @Override
    public View getRoot() {
        return root;
    }

    private ViewOrderAvailableBinding withRoot(View view) {
        root = view;
        return this;
    }


    /**
     * The same object as the view passed to bind, cast to ConstraintLayout. getRoot returns the
     * identical instance typed as View.
     */
    public final ConstraintLayout rootLayout;

    public final TextView orderIdText;

    public final TextView addressText;

    public final TextView priceText;

    public ViewOrderAvailableBinding(ConstraintLayout rootLayout, TextView orderIdText, TextView addressText, TextView priceText) {
        this.rootLayout = rootLayout;
        this.orderIdText = orderIdText;
        this.addressText = addressText;
        this.priceText = priceText;
    }

    public static ViewOrderAvailableBinding bind(View view) {
        int i = 2131230981;
        // Both Guidelines must exist for binding to succeed, but neither is stored.
        if (((Guideline) ViewLookup.a(view, 2131230981)) != null) {
            if (((Guideline) ViewLookup.a(view, 2131230982)) != null) {
                TextView textView = (TextView) ViewLookup.a(view, 2131231442);
                if (textView != null) {
                    // A presence-only check; this TextView is not passed to the constructor.
                    if (((TextView) ViewLookup.a(view, 2131231454)) != null) {
                        TextView textView2 = (TextView) ViewLookup.a(view, 2131231455);
                        if (textView2 != null) {
                            TextView textView3 = (TextView) ViewLookup.a(view, 2131231461);
                            if (textView3 != null) {
                                // The cast throws ClassCastException before withRoot runs if the
                                // root is not a ConstraintLayout. The arguments fill rootLayout,
                                // orderIdText, addressText and priceText in that order.
                                return new ViewOrderAvailableBinding((ConstraintLayout) view, textView, textView2, textView3).withRoot(view);
                            }
                            i = 2131231461;
                        } else {
                            i = 2131231455;
                        }
                    } else {
                        i = 2131231454;
                    }
                } else {
                    i = 2131231442;
                }
            } else {
                i = 2131230982;
            }
        }
        // For example, if both Guidelines and the first TextView exist but the next TextView does
        // not, i was set to that TextView's ID in its else branch and its resource name is
        // reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewOrderAvailableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewOrderAvailableBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so viewGroup only supplies layout parameters. When z is true the
        // view is added manually, which requires a non-null viewGroup.
        View inflate = inflater.inflate(2131427475, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
