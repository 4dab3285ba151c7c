/*
 * Binds the profile-settings form layout. bind checks twenty child IDs in a fixed order, keeps
 * sixteen of them as public fields, and records the inflated view itself through withRoot. It
 * walks a deeply nested chain of null checks, tracks in i the ID of the first absent view, and
 * throws a NullPointerException naming it. A binding is returned only when all twenty views are
 * present and the root is a ConstraintLayout. inflate loads a fixed layout resource and passes the
 * view to bind.
 */
package tj.teztar.deliver.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProfileSettingsFragmentBinding implements ViewBinding {

    /**
     * Assigned only by withRoot inside bind, so an instance created through the public constructor
     * has a null root.
     */
    private View root;

    @Override
    public View getRoot() {
        return root;
    }

    private ProfileSettingsFragmentBinding withRoot(View view) {
        root = view;
        return this;
    }


    public final TextView errorText;

    /**
     * Held as a plain TextView, unlike the TextInputEditText fields around it, so only TextView
     * methods are available on it.
     */
    public final TextView dateOfBirthField;

    public final Button saveButton;

    public final TextInputEditText nameField;

    public final TextInputLayout nameLayout;

    public final TextInputEditText passwordField;

    public final TextInputEditText confirmPasswordField;

    public final TextInputEditText patronymicField;

    public final TextInputLayout addressLayout;

    public final TextInputEditText phoneField;

    public final TextInputLayout cityLayout;

    public final ProgressBar profileSettingsProgressbar;

    public final Button confirmButton;

    public final TextInputEditText surnameField;

    public final TextInputLayout passwordLayout;

    /**
     * A ConstraintLayout found by its own ID inside the inflated view. It is a different object
     * from the view that getRoot returns.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Each argument is stored in parameter order. bind passes the views in the order it found
     * them, so the fields follow the lookup order with the four presence-only IDs left out.
     */
    public ProfileSettingsFragmentBinding(TextView errorText, TextView dateOfBirthField, Button saveButton, TextInputEditText nameField, TextInputLayout nameLayout, TextInputEditText passwordField, TextInputEditText confirmPasswordField, TextInputEditText patronymicField, TextInputLayout addressLayout, TextInputEditText phoneField, TextInputLayout cityLayout, ProgressBar profileSettingsProgressbar, Button confirmButton, TextInputEditText surnameField, TextInputLayout passwordLayout, ConstraintLayout rootLayout) {
        this.errorText = errorText;
        this.dateOfBirthField = dateOfBirthField;
        this.saveButton = saveButton;
        this.nameField = nameField;
        this.nameLayout = nameLayout;
        this.passwordField = passwordField;
        this.confirmPasswordField = confirmPasswordField;
        this.patronymicField = patronymicField;
        this.addressLayout = addressLayout;
        this.phoneField = phoneField;
        this.cityLayout = cityLayout;
        this.profileSettingsProgressbar = profileSettingsProgressbar;
        this.confirmButton = confirmButton;
        this.surnameField = surnameField;
        this.passwordLayout = passwordLayout;
        this.rootLayout = rootLayout;
    }

    /**
     * Returns a binding only if all twenty lookups yield non-null views. Otherwise it throws on
     * the first missing one, and later IDs are never looked up.
     */
    public static ProfileSettingsFragmentBinding bind(View view) {
        // i starts at the first ID, so when the ImageView is missing every nested check is skipped
        // and this ID is reported.
        int i = 2131230833;
        // The ImageView must exist for binding to succeed, but it is not passed to the
        // constructor.
        if (((ImageView) ViewLookup.a(view, 2131230833)) != null) {
            TextView textView = (TextView) ViewLookup.a(view, 2131230951);
            if (textView != null) {
                TextView textView2 = (TextView) ViewLookup.a(view, 2131231212);
                if (textView2 != null) {
                    Button button = (Button) ViewLookup.a(view, 2131231213);
                    if (button != null) {
                        TextInputEditText textInputEditText = (TextInputEditText) ViewLookup.a(view, 2131231214);
                        if (textInputEditText != null) {
                            TextInputLayout textInputLayout = (TextInputLayout) ViewLookup.a(view, 2131231215);
                            if (textInputLayout != null) {
                                TextInputEditText textInputEditText2 = (TextInputEditText) ViewLookup.a(view, 2131231216);
                                if (textInputEditText2 != null) {
                                    TextInputEditText textInputEditText3 = (TextInputEditText) ViewLookup.a(view, 2131231217);
                                    if (textInputEditText3 != null) {
                                        // Here i is set before the check instead of in an else
                                        // branch. If this TextInputLayout is missing, the value is
                                        // already in place when control reaches the throw.
                                        i = 2131231218;
                                        if (((TextInputLayout) ViewLookup.a(view, 2131231218)) != null) {
                                            // Same pattern as above for the second presence-only
                                            // TextInputLayout: i is updated before the check, and
                                            // there is no matching else.
                                            i = 2131231219;
                                            if (((TextInputLayout) ViewLookup.a(view, 2131231219)) != null) {
                                                // From this lookup on, a failure again sets i in the
                                                // matching else branch further down.
                                                TextInputEditText textInputEditText4 = (TextInputEditText) ViewLookup.a(view, 2131231220);
                                                if (textInputEditText4 != null) {
                                                    TextInputLayout textInputLayout2 = (TextInputLayout) ViewLookup.a(view, 2131231221);
                                                    if (textInputLayout2 != null) {
                                                        TextInputEditText textInputEditText5 = (TextInputEditText) ViewLookup.a(view, 2131231222);
                                                        if (textInputEditText5 != null) {
                                                            TextInputLayout textInputLayout3 = (TextInputLayout) ViewLookup.a(view, 2131231223);
                                                            if (textInputLayout3 != null) {
                                                                ProgressBar progressBar = (ProgressBar) ViewLookup.a(view, 2131231224);
                                                                if (progressBar != null) {
                                                                    Button button2 = (Button) ViewLookup.a(view, 2131231225);
                                                                    if (button2 != null) {
                                                                        TextInputEditText textInputEditText6 = (TextInputEditText) ViewLookup.a(view, 2131231226);
                                                                        if (textInputEditText6 != null) {
                                                                            TextInputLayout textInputLayout4 = (TextInputLayout) ViewLookup.a(view, 2131231227);
                                                                            if (textInputLayout4 != null) {
                                                                                // Kept as rootLayout. This ConstraintLayout is
                                                                                // looked up by ID, whereas the root view is obtained
                                                                                // by casting view itself a few lines below.
                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.a(view, 2131231228);
                                                                                if (constraintLayout != null) {
                                                                                    // The last required view, checked for presence only.
                                                                                    // Its absence is reported through the else that
                                                                                    // follows.
                                                                                    if (((TextView) ViewLookup.a(view, 2131231299)) != null) {
                                                                                        // The root view is required to be a ConstraintLayout
                                                                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                                                                        // The sixteen kept views go into the constructor in
                                                                                        // lookup order. withRoot then records the inflated
                                                                                        // view, so getRoot returns it rather than
                                                                                        // rootLayout.
                                                                                        return new ProfileSettingsFragmentBinding(textView, textView2, button, textInputEditText, textInputLayout, textInputEditText2, textInputEditText3, textInputEditText4, textInputLayout2, textInputEditText5, textInputLayout3, progressBar, button2, textInputEditText6, textInputLayout4, constraintLayout).withRoot(view);
                                                                                    }
                                                                                    // Reached only when the final TextView is missing,
                                                                                    // because every earlier failure leaves the enclosing
                                                                                    // blocks before this point.
                                                                                    i = 2131231299;
                                                                                } else {
                                                                                    i = 2131231228;
                                                                                }
                                                                            } else {
                                                                                i = 2131231227;
                                                                            }
                                                                        } else {
                                                                            i = 2131231226;
                                                                        }
                                                                    } else {
                                                                        i = 2131231225;
                                                                    }
                                                                } else {
                                                                    i = 2131231224;
                                                                }
                                                            } else {
                                                                i = 2131231223;
                                                            }
                                                        } else {
                                                            i = 2131231222;
                                                        }
                                                    } else {
                                                        i = 2131231221;
                                                    }
                                                } else {
                                                    i = 2131231220;
                                                }
                                            }
                                        }
                                    } else {
                                        i = 2131231217;
                                    }
                                } else {
                                    i = 2131231216;
                                }
                            } else {
                                i = 2131231215;
                            }
                        } else {
                            i = 2131231214;
                        }
                    } else {
                        i = 2131231213;
                    }
                } else {
                    i = 2131231212;
                }
            } else {
                i = 2131230951;
            }
        }
        // Thrown after any failed check. For example, if every view up to the ProgressBar exists
        // but the ProgressBar does not, i was set to the ProgressBar's ID in its else branch and
        // that resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and without attaching, so the returned root carries no layout
     * parameters from a parent.
     */
    public static ProfileSettingsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileSettingsFragmentBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so viewGroup only supplies layout parameters. When z is true the
        // view is added afterwards, which requires viewGroup to be non-null.
        View inflate = inflater.inflate(2131427460, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
