/*
 * Binds a toolbar made of a back button and a title text. inflate inflates the layout, optionally
 * attaches it, and hands it to bind. bind requires both ids and reports the first one missing by
 * resource name. Unlike the other bindings here, it keeps no root-layout field; the root is
 * reachable only through getRoot.
 */
package tj.teztar.deliver.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;


public final class ViewToolbarBinding implements ViewBinding
{

    /**
     * Set only by withRoot in bind, to the view that was passed in.
     */
    private View root;

    @Override
    public View getRoot() {
        return root;
    }

    private ViewToolbarBinding withRoot(View view) {
        root = view;
        return this;
    }

    public final ImageButton backButton;
    public final TextView titleText;

    /**
     * Only the two child views are stored; the root is attached afterwards by withRoot.
     */
    public ViewToolbarBinding( ImageButton imageButton, TextView textView)
    {
        backButton = imageButton;
        titleText = textView;
    }

    public static ViewToolbarBinding bind( View rootView)
    {
        // Holds the id being looked up so a missing view can be named in the exception.
        int id;
        // On a failed check, id names the missing view and control jumps past the return to the
        // exception code.
        missingId: {
            id = 2131231002;
            ImageButton backButton = (ImageButton) ViewLookup.a( rootView, 2131231002);
            if (backButton == null) {
                break missingId;
            }

            id = 2131231461;
            TextView titleText = (TextView) ViewLookup.a( rootView, 2131231461);
            if (titleText == null) {
                break missingId;
            }

            // The cast still throws ClassCastException if the root is not a LinearLayout, although
            // the variable is not used afterwards.
            LinearLayout rootLayout = (LinearLayout) rootView;
            return new ViewToolbarBinding( backButton, titleText).withRoot(rootView);
        }

        // Turns the id into a resource name for the message; an unknown id throws
        // Resources.NotFoundException.
        String resourceName = rootView.getResources().getResourceName( id);
        throw new NullPointerException( "Missing required view with ID: ".concat( resourceName));
    }

    public static ViewToolbarBinding inflate( LayoutInflater inflater) {
        return inflate( inflater,  null, false);
    }

    public static ViewToolbarBinding inflate( LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView;
        // Always inflates without attaching; a given parent only supplies layout params.
        rootView = inflater.inflate( 2131427478,  parent, false);
        // attachToParent true with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView( rootView);
        }

        return bind( rootView);
    }
}
