/*
 * Holds typed references to the views of one order layout so callers can fill in order details
 * without looking views up again. The inflate overloads inflate the layout resource, optionally
 * add it to a parent, and pass the result to bind. bind checks each required id in a fixed
 * sequence and builds the binding only when none is missing. The first missing id ends the
 * sequence and is reported by resource name in a NullPointerException. The view given to bind
 * becomes both rootLayout and the value of getRoot, so it must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;


public final class ViewOrderBinding implements ViewBinding
{

    /**
     * Set only through withRoot, which bind calls with the same view it casts to rootLayout, so
     * for bindings made by bind both refer to one view.
     */
    private View root;

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Returns this so bind can store the root in the same expression that constructs the binding;
     * the constructor itself takes no root argument.
     */
    private ViewOrderBinding withRoot(View view) {
        root = view;
        return this;
    }

    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final LinearLayout container;
    public final TextView dateText;
    public final TextView addressText;
    public final TextView priceText;
    public final TextView phoneText;
    public final TextView nameText;
    public final TextView valueText;
    public final TextView commentText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView totalText;
    public final TextView countText;
    public final TextView labelText;
    public final TextView noteText;
    public final TextView amountText;
    public final TextView distanceText;
    public final TextView etaText;
    public final TextView clientText;
    public final TextView restaurantText;
    public final TextView titleText;
    public final TextView itemsText;
    public final TextView idText;

    /**
     * Stores each argument into a field by parameter position. Callers must keep this exact order:
     * most parameters share the TextView type, so a swapped argument still compiles and lands in
     * the wrong field.
     */
    public ViewOrderBinding( ConstraintLayout constraintLayout, ImageView imageView, LinearLayout container, TextView dateText, TextView addressText, TextView priceText, TextView phoneText, TextView nameText, TextView valueText, TextView commentText, TextView subtitleText, TextView timeText, TextView totalText, TextView countText, TextView labelText, TextView noteText, TextView amountText, TextView distanceText, TextView etaText, TextView clientText, TextView restaurantText, TextView titleText, TextView itemsText, TextView idText)
    {
        rootLayout = constraintLayout;
        this.imageView = imageView;
        this.container = container;
        this.dateText = dateText;
        this.addressText = addressText;
        this.priceText = priceText;
        this.phoneText = phoneText;
        this.nameText = nameText;
        this.valueText = valueText;
        this.commentText = commentText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.totalText = totalText;
        this.countText = countText;
        this.labelText = labelText;
        this.noteText = noteText;
        this.amountText = amountText;
        this.distanceText = distanceText;
        this.etaText = etaText;
        this.clientText = clientText;
        this.restaurantText = restaurantText;
        this.titleText = titleText;
        this.itemsText = itemsText;
        this.idText = idText;
    }

    /**
     * Fails with NullPointerException naming the first missing id. A view that exists but has a
     * different type fails earlier, with ClassCastException at its cast.
     */
    public static ViewOrderBinding bind( View rootView)
    {
        // Holds the id being looked up so a missing view can be named in the exception.
        int id;
        // Each failed check breaks out of this labeled block with id already holding the id that
        // failed. A successful run returns from inside the block, so the code after it runs only
        // on failure.
        missingId: {
            id = 2131230981;
            // This id and the next are only required to be present; their values are not kept in
            // the binding.
            if ((Guideline) ViewLookup.a( rootView, 2131230981) == null) {
                break missingId;
            }

            id = 2131230982;
            if ((Guideline) ViewLookup.a( rootView, 2131230982) == null) {
                break missingId;
            }

            id = 2131231025;
            // The cast happens before the null check, so a view of another type throws
            // ClassCastException here rather than reaching the missing-id message.
            ImageView imageView = (ImageView) ViewLookup.a( rootView, 2131231025);
            if (imageView == null) {
                break missingId;
            }

            id = 2131231048;
            LinearLayout linearLayout = (LinearLayout) ViewLookup.a( rootView, 2131231048);
            if (linearLayout == null) {
                break missingId;
            }

            id = 2131231426;
            TextView dateText = (TextView) ViewLookup.a( rootView, 2131231426);
            if (dateText == null) {
                break missingId;
            }

            id = 2131231427;
            TextView addressText = (TextView) ViewLookup.a( rootView, 2131231427);
            if (addressText == null) {
                break missingId;
            }

            id = 2131231428;
            TextView priceText = (TextView) ViewLookup.a( rootView, 2131231428);
            if (priceText == null) {
                break missingId;
            }

            id = 2131231429;
            TextView phoneText = (TextView) ViewLookup.a( rootView, 2131231429);
            if (phoneText == null) {
                break missingId;
            }

            id = 2131231430;
            TextView nameText = (TextView) ViewLookup.a( rootView, 2131231430);
            if (nameText == null) {
                break missingId;
            }

            id = 2131231431;
            // Passed in the constructor's valueText position, so this value is stored in
            // valueText.
            TextView nameTextHeader = (TextView) ViewLookup.a( rootView, 2131231431);
            if (nameTextHeader == null) {
                break missingId;
            }

            id = 2131231432;
            TextView commentText = (TextView) ViewLookup.a( rootView, 2131231432);
            if (commentText == null) {
                break missingId;
            }

            id = 2131231433;
            // Passed in the constructor's subtitleText position, so this value is stored in
            // subtitleText.
            TextView nameTextHeader2 = (TextView) ViewLookup.a( rootView, 2131231433);
            if (nameTextHeader2 == null) {
                break missingId;
            }

            id = 2131231436;
            // Presence check only; like the one two lookups below, the value is not stored.
            if ((TextView) ViewLookup.a( rootView, 2131231436) == null) {
                break missingId;
            }

            id = 2131231437;
            TextView timeText = (TextView) ViewLookup.a( rootView, 2131231437);
            if (timeText == null) {
                break missingId;
            }

            id = 2131231443;
            if ((TextView) ViewLookup.a( rootView, 2131231443) == null) {
                break missingId;
            }

            id = 2131231444;
            TextView totalText = (TextView) ViewLookup.a( rootView, 2131231444);
            if (totalText == null) {
                break missingId;
            }

            id = 2131231450;
            TextView countText = (TextView) ViewLookup.a( rootView, 2131231450);
            if (countText == null) {
                break missingId;
            }

            id = 2131231451;
            TextView labelText = (TextView) ViewLookup.a( rootView, 2131231451);
            if (labelText == null) {
                break missingId;
            }

            id = 2131231452;
            TextView noteText = (TextView) ViewLookup.a( rootView, 2131231452);
            if (noteText == null) {
                break missingId;
            }

            id = 2131231453;
            TextView amountText = (TextView) ViewLookup.a( rootView, 2131231453);
            if (amountText == null) {
                break missingId;
            }

            id = 2131231456;
            TextView distanceText = (TextView) ViewLookup.a( rootView, 2131231456);
            if (distanceText == null) {
                break missingId;
            }

            id = 2131231457;
            TextView etaText = (TextView) ViewLookup.a( rootView, 2131231457);
            if (etaText == null) {
                break missingId;
            }

            id = 2131231458;
            TextView clientText = (TextView) ViewLookup.a( rootView, 2131231458);
            if (clientText == null) {
                break missingId;
            }

            id = 2131231459;
            TextView restaurantText = (TextView) ViewLookup.a( rootView, 2131231459);
            if (restaurantText == null) {
                break missingId;
            }

            id = 2131231461;
            TextView titleText = (TextView) ViewLookup.a( rootView, 2131231461);
            if (titleText == null) {
                break missingId;
            }

            id = 2131231462;
            TextView itemsText = (TextView) ViewLookup.a( rootView, 2131231462);
            if (itemsText == null) {
                break missingId;
            }

            id = 2131231463;
            TextView idText = (TextView) ViewLookup.a( rootView, 2131231463);
            if (idText == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, not the order of the checks
            // above. The cast of rootView throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new ViewOrderBinding(
                (ConstraintLayout) rootView, imageView, linearLayout, dateText,
                addressText, priceText, phoneText, nameText,
                nameTextHeader, commentText, nameTextHeader2, timeText,
                totalText, countText, labelText, noteText,
                amountText, distanceText, etaText, clientText,
                restaurantText, titleText, itemsText, idText).withRoot(rootView);
        }

        // getResourceName turns the numeric id into its full resource name for the message. It
        // throws Resources.NotFoundException if the id is unknown to these resources.
        String resourceName = rootView.getResources().getResourceName( id);
        throw new NullPointerException( "Missing required view with ID: ".concat( resourceName));
    }

    /**
     * Passes a null parent, so the inflated root gets no layout params from a parent and is not
     * attached anywhere.
     */
    public static ViewOrderBinding inflate( LayoutInflater inflater) {
        return inflate( inflater,  null, false);
    }

    public static ViewOrderBinding inflate( LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView;
        // attachToRoot is always false. A non-null parent still supplies the layout params, and
        // attaching is left to the addView call below.
        rootView = inflater.inflate( 2131427474,  parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView( rootView);
        }

        // The freshly inflated layout goes through the same checks as any other view, so a layout
        // missing a required id fails here.
        return bind( rootView);
    }
}
