/*
 * Binds the authorization layout to typed fields so callers reach its two buttons, two text
 * inputs, progress bar and two labels without finding each view themselves. Both inflate overloads
 * build the layout view and hand it to bind, which checks ten ids in a fixed order, stops at the
 * first one for which ViewLookup.a returns null and throws a NullPointerException naming it. When
 * all ten pass, seven views and the root are stored; the two input layouts and the
 * swipe_refresh_layout view are required but not kept.
 */
package tj.teztar.deliver.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tj.teztar.deliver.R;

public final class AuthorizationFragmentBinding implements ViewBinding {

    /**
     * Set only through withRoot, which bind calls right after construction; an instance built
     * directly with the public constructor returns null from getRoot.
     */
    private View root;

    @Override
    public View getRoot() {
        return root;
    }

    private AuthorizationFragmentBinding withRoot(View view) {
        root = view;
        return this;
    }

    public final MaterialButton primaryButton;
    public final TextInputEditText firstInput;
    public final TextInputEditText passwordInput;
    public final ProgressBar progressBar;
    public final TextView firstLabel;
    public final MaterialButton secondButton;
    public final TextView errorText;

    /**
     * Arguments are stored by position: secondInput becomes passwordInput and secondLabel becomes
     * errorText, so bind and any other caller must pass views in exactly this order.
     */
    public AuthorizationFragmentBinding(MaterialButton primaryButton, TextInputEditText firstInput, TextInputEditText secondInput, ProgressBar progressBar, TextView firstLabel, MaterialButton secondButton, TextView secondLabel) {
        this.primaryButton = primaryButton;
        this.firstInput = firstInput;
        this.passwordInput = secondInput;
        this.progressBar = progressBar;
        this.firstLabel = firstLabel;
        this.secondButton = secondButton;
        this.errorText = secondLabel;
    }

    public static AuthorizationFragmentBinding bind(View view) {
        // Reassigned just before every check, so on failure it holds the id whose result was null;
        // for example, if primary_button passes but auth_first_input gives null, the exception
        // names auth_first_input and nothing later is checked.
        int missingId = R.id.primary_button;
        // Casting null succeeds, so a null result reaches the check below; a non-null result of
        // another class throws ClassCastException here instead.
        MaterialButton primaryButton = (MaterialButton)ViewLookup.a(view, R.id.primary_button);
        if (primaryButton != null) {
            missingId = R.id.auth_first_input;
            TextInputEditText firstInput = (TextInputEditText)ViewLookup.a(view, R.id.auth_first_input);
            if (firstInput != null) {
                missingId = R.id.auth_first_input_layout;
                // Tested for null only and then dropped, so the layout must contain this id
                // although the binding has no field for it.
                if (((TextInputLayout)ViewLookup.a(view, R.id.auth_first_input_layout)) != null) {
                    missingId = R.id.auth_second_input;
                    TextInputEditText secondInput = (TextInputEditText)ViewLookup.a(view, R.id.auth_second_input);
                    if (secondInput != null) {
                        missingId = R.id.auth_second_input_layout;
                        if (((TextInputLayout)ViewLookup.a(view, R.id.auth_second_input_layout)) != null) {
                            missingId = R.id.auth_progress_bar;
                            ProgressBar progressBar = (ProgressBar)ViewLookup.a(view, R.id.auth_progress_bar);
                            if (progressBar != null) {
                                missingId = R.id.swipe_refresh_layout;
                                if (((TextView)ViewLookup.a(view, R.id.swipe_refresh_layout)) != null) {
                                    missingId = R.id.first_label;
                                    TextView firstLabel = (TextView)ViewLookup.a(view, R.id.first_label);
                                    if (firstLabel != null) {
                                        missingId = R.id.second_button;
                                        MaterialButton secondButton = (MaterialButton)ViewLookup.a(view, R.id.second_button);
                                        if (secondButton != null) {
                                            missingId = R.id.second_label;
                                            TextView secondLabel = (TextView)ViewLookup.a(view, R.id.second_label);
                                            if (secondLabel != null) {
                                                // the root view must be a ConstraintLayout
                                                ConstraintLayout rootView = (ConstraintLayout)view;
                                                // The root cast just above runs only after all ten
                                                // checks pass, so a missing view is reported before
                                                // a root of another type, which throws
                                                // ClassCastException.
                                                return new AuthorizationFragmentBinding(primaryButton, firstInput, secondInput, progressBar, firstLabel, secondButton, secondLabel).withRoot(view);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check; getResourceName gives the package:type/entry form of
        // missingId, so the message names the exact id that was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static AuthorizationFragmentBinding inflate(LayoutInflater inflater) {
        return AuthorizationFragmentBinding.inflate(inflater, null, false);
    }

    public static AuthorizationFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a non-null parent only supplies layout parameters
        // and attaching is left to the explicit addView below.
        View view = inflater.inflate(R.layout.authorization_fragment, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws
        // NullPointerException.
        if(attachToParent) {
            parent.addView(view);
        }

        // Binding happens after any attach, so if a required view is missing the exception is
        // thrown with the view already added to the parent.
        return AuthorizationFragmentBinding.bind(view);
    }
}
