/*
 * Binds a step row made of a title, a value and two divider views under a LinearLayout root.
 * inflate inflates the layout, optionally attaches it to a parent, and then calls bind. bind
 * checks the four ids in order and throws on the first missing one.
 */
package tj.teztar.deliver.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


public final class ViewOrderStepBinding implements ViewBinding
{

    /**
     * Set only by withRoot; bind stores the same view that becomes rootLayout.
     */
    private View root;

    @Override
    public View getRoot() {
        return root;
    }

    private ViewOrderStepBinding withRoot(View view) {
        root = view;
        return this;
    }

    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView valueText;
    public final View dividerTop;
    public final View dividerBottom;

    /**
     * Arguments are stored by position. titleText and valueText share a type, so swapping them
     * compiles silently.
     */
    public ViewOrderStepBinding( LinearLayout linearLayout, TextView titleText, TextView valueText, View dividerTop, View dividerBottom)
    {
        rootLayout = linearLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    public static ViewOrderStepBinding bind( View rootView)
    {
        // Holds the id being looked up so a missing view can be named in the exception.
        int id;
        // A failed check breaks out with id naming the missing view. Success returns from inside
        // the block, so the code after it runs only on failure.
        missingId: {
            id = 2131231438;
            TextView titleText = (TextView) ViewLookup.a( rootView, 2131231438);
            if (titleText == null) {
                break missingId;
            }

            id = 2131231441;
            TextView valueText = (TextView) ViewLookup.a( rootView, 2131231441);
            if (valueText == null) {
                break missingId;
            }

            id = 2131231476;
            // The dividers are kept as plain View with no cast, so any view type with this id is
            // accepted.
            View dividerTop = ViewLookup.a( rootView, 2131231476);
            if (dividerTop == null) {
                break missingId;
            }

            id = 2131231477;
            View dividerBottom = ViewLookup.a( rootView, 2131231477);
            if (dividerBottom == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ViewOrderStepBinding((LinearLayout)rootView, titleText, valueText, dividerTop, dividerBottom).withRoot(rootView);
        }

        // Resolves the numeric id to its resource name for the message; an id the resources do not
        // know throws Resources.NotFoundException instead.
        String resourceName = rootView.getResources().getResourceName( id);
        throw new NullPointerException( "Missing required view with ID: ".concat( resourceName));
    }

    public static ViewOrderStepBinding inflate( LayoutInflater inflater) {
        return inflate( inflater,  null, false);
    }

    public static ViewOrderStepBinding inflate( LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView;
        // Inflates without attaching, so a non-null parent only supplies layout params; addView
        // below does the attaching.
        rootView = inflater.inflate( 2131427476,  parent, false);
        // attachToParent true with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView( rootView);
        }

        return bind( rootView);
    }
}
