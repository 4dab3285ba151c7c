/*
 * Binds the registration form layout. bind checks nineteen child IDs in a fixed order, keeps
 * eleven of them as public fields, and records the inflated view through withRoot. A nested chain
 * of null checks records in i the first absent ID, which the final throw reports by resource name.
 * inflate loads a fixed layout resource and delegates to bind, so a binding exists only when every
 * required view is present and the root is a ConstraintLayout.
 */
package tj.teztar.deliver.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RegistrationFragmentBinding implements ViewBinding {

    /**
     * Assigned only by withRoot inside bind; an instance built through the public constructor
     * keeps a null root.
     */
    private View root;

    @Override
    public View getRoot() {
        return root;
    }

    private RegistrationFragmentBinding withRoot(View view) {
        root = view;
        return this;
    }


    public final TextView titleText;

    public final TextView topText;

    public final TextInputEditText nameInput;

    public final TextInputEditText surnameInput;

    public final TextInputEditText phoneNumberInput;

    public final TextInputEditText passwordInput;

    public final ProgressBar registerProgressbar;

    public final Button registerButton;

    public final TextInputEditText repeatPasswordInput;

    /**
     * Held as a TextView rather than an input field, so only TextView methods are available on it.
     */
    public final TextView dateInput;

    public final TextInputEditText patronymicInput;

    /**
     * Arguments are stored by position. The second becomes topText, the fourth surnameInput, the
     * fifth phoneNumberInput, the seventh registerProgressbar, the ninth repeatPasswordInput, the
     * tenth dateInput and the eleventh patronymicInput.
     */
    public RegistrationFragmentBinding(TextView titleText, TextView subtitleText, TextInputEditText nameInput, TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText passwordInput, ProgressBar progressBar, Button registerButton, TextInputEditText confirmPasswordInput, TextView loginText, TextInputEditText referralInput) {
        this.titleText = titleText;
        this.topText = subtitleText;
        this.nameInput = nameInput;
        this.surnameInput = emailInput;
        this.phoneNumberInput = phoneInput;
        this.passwordInput = passwordInput;
        this.registerProgressbar = progressBar;
        this.registerButton = registerButton;
        this.repeatPasswordInput = confirmPasswordInput;
        this.dateInput = loginText;
        this.patronymicInput = referralInput;
    }

    /**
     * Looks up each required ID in order and stops at the first null. Later IDs are never looked
     * up once one check fails.
     */
    public static RegistrationFragmentBinding bind(View view) {
        // i starts at the first ID, so a missing first TextView is reported without entering any
        // else branch.
        int i = 2131230834;
        TextView textView = (TextView) ViewLookup.a(view, 2131230834);
        if (textView != null) {
            // A presence-only check; this TextView must exist but is not passed to the
            // constructor.
            if (((TextView) ViewLookup.a(view, 2131230893)) != null) {
                TextView textView2 = (TextView) ViewLookup.a(view, 2131230951);
                if (textView2 != null) {
                    TextInputEditText textInputEditText = (TextInputEditText) ViewLookup.a(view, 2131231242);
                    if (textInputEditText != null) {
                        // For each presence-only TextInputLayout, i is assigned before the check
                        // rather than in an else. A failure leaves that ID in i for the throw.
                        i = 2131231243;
                        if (((TextInputLayout) ViewLookup.a(view, 2131231243)) != null) {
                            TextInputEditText textInputEditText2 = (TextInputEditText) ViewLookup.a(view, 2131231244);
                            if (textInputEditText2 != null) {
                                TextInputEditText textInputEditText3 = (TextInputEditText) ViewLookup.a(view, 2131231245);
                                if (textInputEditText3 != null) {
                                    // Same pre-assignment pattern: if this TextInputLayout is
                                    // missing, i already holds its ID.
                                    i = 2131231246;
                                    if (((TextInputLayout) ViewLookup.a(view, 2131231246)) != null) {
                                        TextInputEditText textInputEditText4 = (TextInputEditText) ViewLookup.a(view, 2131231247);
                                        if (textInputEditText4 != null) {
                                            // Again i is set first, and there is no else for this
                                            // check.
                                            i = 2131231248;
                                            if (((TextInputLayout) ViewLookup.a(view, 2131231248)) != null) {
                                                ProgressBar progressBar = (ProgressBar) ViewLookup.a(view, 2131231249);
                                                if (progressBar != null) {
                                                    Button button = (Button) ViewLookup.a(view, 2131231250);
                                                    if (button != null) {
                                                        TextInputEditText textInputEditText5 = (TextInputEditText) ViewLookup.a(view, 2131231251);
                                                        if (textInputEditText5 != null) {
                                                            // Pre-assigned as well; the else at the bottom of
                                                            // this block belongs to the TextInputEditText lookup
                                                            // above it.
                                                            i = 2131231252;
                                                            if (((TextInputLayout) ViewLookup.a(view, 2131231252)) != null) {
                                                                // A presence-only TextView. Unlike the
                                                                // TextInputLayout checks, it reports its absence
                                                                // through an explicit else.
                                                                if (((TextView) ViewLookup.a(view, 2131231253)) != null) {
                                                                    TextView textView3 = (TextView) ViewLookup.a(view, 2131231255);
                                                                    if (textView3 != null) {
                                                                        TextInputEditText textInputEditText6 = (TextInputEditText) ViewLookup.a(view, 2131231256);
                                                                        if (textInputEditText6 != null) {
                                                                            // The final two TextInputLayout checks both
                                                                            // pre-assign i and have no else branches. A failure
                                                                            // in either one reports its own ID.
                                                                            i = 2131231257;
                                                                            if (((TextInputLayout) ViewLookup.a(view, 2131231257)) != null) {
                                                                                i = 2131231258;
                                                                                if (((TextInputLayout) ViewLookup.a(view, 2131231258)) != null) {
                                                                                    // The root view is required to be a ConstraintLayout
                                                                                    ConstraintLayout rootView = (ConstraintLayout) view;
                                                                                    // The cast above must succeed first; a
                                                                                    // non-ConstraintLayout root throws
                                                                                    // ClassCastException. The eleven kept views are then
                                                                                    // passed in lookup order.
                                                                                    return new RegistrationFragmentBinding(textView, textView2, textInputEditText, textInputEditText2, textInputEditText3, textInputEditText4, progressBar, button, textInputEditText5, textView3, textInputEditText6).withRoot(view);
                                                                                }
                                                                            }
                                                                        } else {
                                                                            i = 2131231256;
                                                                        }
                                                                    } else {
                                                                        i = 2131231255;
                                                                    }
                                                                } else {
                                                                    i = 2131231253;
                                                                }
                                                            }
                                                        } else {
                                                            i = 2131231251;
                                                        }
                                                    } else {
                                                        i = 2131231250;
                                                    }
                                                } else {
                                                    i = 2131231249;
                                                }
                                            }
                                        } else {
                                            i = 2131231247;
                                        }
                                    }
                                } else {
                                    i = 2131231245;
                                }
                            } else {
                                i = 2131231244;
                            }
                        }
                    } else {
                        i = 2131231242;
                    }
                } else {
                    i = 2131230951;
                }
            } else {
                i = 2131230893;
            }
        }
        // Reached from any failed check. For example, if everything up to the Button exists but
        // the Button does not, i becomes the Button's ID and its resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static RegistrationFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RegistrationFragmentBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only provides layout parameters. With z true the
        // view is added afterwards, so viewGroup must be non-null.
        View inflate = inflater.inflate(2131427461, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
