/*
 * Turns an inflated OTP verification layout into a binding. bind checks five child IDs in a fixed
 * order and stops at the first missing one, throwing with its resource name. A binding is returned
 * only when every check passes and the root is a ConstraintLayout. inflate loads a fixed layout
 * resource and delegates to bind, so both entry points share the same checks.
 */
package tj.teztar.deliver.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * Binds the OTP verification layout and keeps the code input, the verify button and the error
 * text as fields.
 */
public final class OtpVerificationFragmentBinding implements ViewBinding {

    private View root;

    @Override
    public View getRoot() {
        return root;
    }

    private OtpVerificationFragmentBinding withRoot(View view) {
        root = view;
        return this;
    }


    public final EditText codeInput;

    public final Button verifyButton;

    public final TextView errorText;

    /**
     * Arguments are stored by position: the first becomes codeInput, the second verifyButton, and
     * the third errorText.
     */
    public OtpVerificationFragmentBinding(EditText codeInput, Button verifyButton, TextView resendText) {
        this.codeInput = codeInput;
        this.verifyButton = verifyButton;
        this.errorText = resendText;
    }

    public static OtpVerificationFragmentBinding bind(View view) {
        int i = 2131230878;
        EditText editText = (EditText) ViewLookup.a(view, 2131230878);
        if (editText != null) {
            Button button = (Button) ViewLookup.a(view, 2131230879);
            if (button != null) {
                // This TextView and the next one must exist for binding to succeed, but neither is
                // stored in a field.
                if (((TextView) ViewLookup.a(view, 2131230880)) != null) {
                    if (((TextView) ViewLookup.a(view, 2131230881)) != null) {
                        TextView textView = (TextView) ViewLookup.a(view, 2131230951);
                        if (textView != null) {
                            // The root view is required to be a ConstraintLayout
                            ConstraintLayout rootView = (ConstraintLayout) view;
                            return new OtpVerificationFragmentBinding(editText, button, textView).withRoot(view);
                        }
                        i = 2131230951;
                    } else {
                        i = 2131230881;
                    }
                } else {
                    i = 2131230880;
                }
            } else {
                i = 2131230879;
            }
        }
        // i names the first ID whose check failed. For example, a missing Button sets i to the
        // Button's ID in its else branch, so the message names the Button rather than the
        // EditText.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static OtpVerificationFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OtpVerificationFragmentBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only provides layout parameters. When z is true the
        // view is added manually, which requires a non-null viewGroup.
        View inflate = inflater.inflate(2131427459, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
