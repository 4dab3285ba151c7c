/*
 * Binds the forgot-password layout to typed fields for four text inputs, three of their input
 * layouts, a container and a submit button. inflate builds the layout view and passes it to bind,
 * which checks eleven ids in order and throws a NullPointerException naming the first one whose
 * ViewLookup.a result is null. The fourth input layout and the toolbar title must exist but are
 * not stored, and the root must be a ConstraintLayout.
 */
package tj.teztar.deliver.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tj.teztar.deliver.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {

    /**
     * Null until withRoot runs; only bind calls it, so an instance made with the public
     * constructor has no root.
     */
    private View root;

    @Override
    public View getRoot() {
        return root;
    }

    private FragmentForgotPasswordBinding withRoot(View view) {
        root = view;
        return this;
    }

    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;
    public final LinearLayout container;
    public final MaterialButton submitButton;
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    public final TextInputLayout thirdInputLayout;

    /**
     * Fields are filled in parameter order; bind passes the views in its own check order, so
     * adding a view means changing the field list, this signature and the call in bind together.
     */
    public FragmentForgotPasswordBinding(TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput, TextInputEditText fourthInput, LinearLayout container, MaterialButton submitButton, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout) {
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.container = container;
        this.submitButton = submitButton;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
    }

    public static FragmentForgotPasswordBinding bind(View view) {
        // Holds the id under test: if the first three inputs pass and fourth_input gives null, the
        // message names fourth_input and no later id is checked.
        int missingId = R.id.first_input;
        TextInputEditText firstInput = (TextInputEditText)ViewLookup.a(view, R.id.first_input);
        if (firstInput != null) {
            missingId = R.id.second_input;
            TextInputEditText secondInput = (TextInputEditText)ViewLookup.a(view, R.id.second_input);
            if (secondInput != null) {
                missingId = R.id.third_input;
                TextInputEditText thirdInput = (TextInputEditText)ViewLookup.a(view, R.id.third_input);
                if (thirdInput != null) {
                    missingId = R.id.fourth_input;
                    TextInputEditText fourthInput = (TextInputEditText)ViewLookup.a(view, R.id.fourth_input);
                    if (fourthInput != null) {
                        missingId = R.id.container;
                        LinearLayout container = (LinearLayout)ViewLookup.a(view, R.id.container);
                        if (container != null) {
                            missingId = R.id.submit_button;
                            MaterialButton submitButton = (MaterialButton)ViewLookup.a(view, R.id.submit_button);
                            if (submitButton != null) {
                                missingId = R.id.first_input_layout;
                                TextInputLayout firstInputLayout = (TextInputLayout)ViewLookup.a(view, R.id.first_input_layout);
                                if (firstInputLayout != null) {
                                    missingId = R.id.second_input_layout;
                                    TextInputLayout secondInputLayout = (TextInputLayout)ViewLookup.a(view, R.id.second_input_layout);
                                    if (secondInputLayout != null) {
                                        missingId = R.id.third_input_layout;
                                        TextInputLayout thirdInputLayout = (TextInputLayout)ViewLookup.a(view, R.id.third_input_layout);
                                        if (thirdInputLayout != null) {
                                            missingId = R.id.fourth_input_layout;
                                            // Checked but not kept: the binding exposes the fourth
                                            // input but not its layout, although the other three
                                            // inputs have their layouts stored.
                                            if (((TextInputLayout)ViewLookup.a(view, R.id.fourth_input_layout)) != null) {
                                                missingId = R.id.tool_bar_title;
                                                // tool_bar_title is likewise required for presence
                                                // only and has no field.
                                                if (((TextView)ViewLookup.a(view, R.id.tool_bar_title)) != null) {
                                                    // the root view must be a ConstraintLayout
                                                    ConstraintLayout rootView = (ConstraintLayout)view;
                                                    // The root cast just above runs only after all
                                                    // eleven checks pass, so a missing view is reported
                                                    // before a root of the wrong type, which throws
                                                    // ClassCastException.
                                                    return new FragmentForgotPasswordBinding(firstInput, secondInput, thirdInput, fourthInput, container, submitButton, firstInputLayout, secondInputLayout, thirdInputLayout).withRoot(view);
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
        }
        // Reached only on a failed check; getResourceName turns missingId into its full
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentForgotPasswordBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attach, the view is neither added anywhere nor given layout
        // parameters from a container.
        return FragmentForgotPasswordBinding.inflate(inflater, null, false);
    }

    public static FragmentForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so parent only supplies layout parameters; attachToParent
        // true with a null parent makes addView throw NullPointerException.
        View view = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        // bind runs after any attach, so a missing view throws with the view already in the
        // parent.
        return FragmentForgotPasswordBinding.bind(view);
    }
}
