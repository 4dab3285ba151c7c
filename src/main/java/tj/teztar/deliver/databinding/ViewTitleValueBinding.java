/*
 * Binds a title and value pair of text views whose root is a LinearLayout. inflate inflates the
 * layout, optionally adds it to a parent, and delegates to bind. bind requires both ids and names
 * the first missing one in a NullPointerException.
 */
package tj.teztar.deliver.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


public final class ViewTitleValueBinding implements ViewBinding
{

    /**
     * Set only through withRoot, which bind calls with the same view it uses for rootLayout.
     */
    private View root;

    @Override
    public View getRoot() {
        return root;
    }

    private ViewTitleValueBinding withRoot(View view) {
        root = view;
        return this;
    }

    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Both text arguments have the same type, so their order is checked only by position.
     */
    public ViewTitleValueBinding( LinearLayout linearLayout, TextView titleText, TextView valueText)
    {
        rootLayout = linearLayout;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public static ViewTitleValueBinding bind( View rootView)
    {
        // Holds the id being looked up so a missing view can be named in the exception.
        int id;
        // A failed check leaves id holding the missing id and skips the return, so the code after
        // the block runs only on failure.
        missingId: {
            id = 2131231461;
            TextView titleText = (TextView) ViewLookup.a( rootView, 2131231461);
            if (titleText == null) {
                break missingId;
            }

            id = 2131231464;
            TextView valueText = (TextView) ViewLookup.a( rootView, 2131231464);
            if (valueText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException for anything but a LinearLayout.
            return new ViewTitleValueBinding( (LinearLayout) rootView, titleText, valueText).withRoot(rootView);
        }

        // getResourceName throws Resources.NotFoundException for an id unknown to these resources,
        // so that exception can surface instead of the NullPointerException.
        String resourceName = rootView.getResources().getResourceName( id);
        throw new NullPointerException( "Missing required view with ID: ".concat( resourceName));
    }

    public static ViewTitleValueBinding inflate( LayoutInflater inflater) {
        return inflate( inflater,  null, false);
    }

    public static ViewTitleValueBinding inflate( LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView;
        // attachToRoot is false even when a parent is given. The parent then only provides layout
        // params, and attaching happens below.
        rootView = inflater.inflate( 2131427477,  parent, false);
        // Requires a non-null parent when true, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView( rootView);
        }

        return bind( rootView);
    }
}
