/*
 * Handles clicks on the registration screen, and the index given at construction picks the
 * behaviour. Index 0 reads the six form fields from the fragment's binding and checks them one at
 * a time. On the first failure it writes a resource string into topText and stops. When every
 * check passes, it reads the fields again, prefixes the phone number, copies the values from an
 * ActionRegistrationToOtp into a Bundle under the keys that OtpVerificationFragmentArgs.fromBundle
 * reads, and navigates. Any other index only calls navigateUp on the fragment's NavController.
 */
package app.registration;



import tj.teztar.deliver.ui.registration.ActionRegistrationToOtp;
import tj.teztar.deliver.ui.registration.OtpVerificationFragmentArgs;
import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.HashMap;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import tj.teztar.deliver.R;
import tj.teztar.deliver.ui.registration.RegistrationFragment;

/**
 * Click handler for RegistrationFragment. Index 0 validates the form and moves to OTP
 * verification; any other index uses the navigation controller only.
 */
public final class RegistrationClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and never changed, so one instance always takes the same branch:
     * 0 submits the form and every other value goes back.
     */
    public final int index;
    /**
     * Supplies the input fields, topText and the NavController for both branches, so its binding
     * must be available whenever a click arrives.
     */
    public final RegistrationFragment fragment;

    public RegistrationClickListener(RegistrationFragment registrationFragment, int i) {
        this.index = i;
        this.fragment = registrationFragment;
    }

    @Override
    public final void onClick(View it) {
        RegistrationFragment registrationFragment = this.fragment;
        switch (index) {
            case 0:
                KProperty[] kPropertyArr = RegistrationFragment.bindingProperties;
                // Each field is read from the input's current text at click time, so the checks
                // below always see what is on screen at the moment of the click.
                String lastName = String.valueOf(registrationFragment.getBinding().surnameInput.getText());
                String firstName = String.valueOf(registrationFragment.getBinding().nameInput.getText());
                String patronymic = String.valueOf(registrationFragment.getBinding().patronymicInput.getText());
                String phoneNumber = String.valueOf(registrationFragment.getBinding().phoneNumberInput.getText());
                String password1 = String.valueOf(registrationFragment.getBinding().passwordInput.getText());
                String password2 = String.valueOf(registrationFragment.getBinding().repeatPasswordInput.getText());
                String birthDate = registrationFragment.getBinding().dateInput.getText().toString();
                // matches() requires the whole input to match, so the phone number must be exactly
                // nine digits, e.g. "123456789".
                Pattern phoneNumberPattern = Pattern.compile("\\d{9}$");
                // Requires at least six characters, at least one of them a lowercase a–z letter,
                // e.g. "abc123".
                Pattern passwordPattern = Pattern.compile("^(?=.*[a-z]).{6,}$");
                // The unescaped dots match any single character, so "01.02.2000" and "01-02-2000"
                // both pass. Digit ranges are not checked.
                Pattern birthDatePattern = Pattern.compile("^\\d{2}.\\d{2}.\\d{4}$");
                // Checks run top to bottom and stop at the first failure, which puts its own
                // message in topText. Patronymic only has a length limit.
                if (StringsKt.isBlank(lastName)) {
                    registrationFragment.getBinding().topText.setText(registrationFragment.requireContext().getResources().getString(2131886345));
                    return;
                } else if (lastName.length() > 15) {
                    registrationFragment.getBinding().topText.setText(registrationFragment.requireContext().getResources().getString(2131886346));
                    return;
                } else if (StringsKt.isBlank(firstName)) {
                    registrationFragment.getBinding().topText.setText(registrationFragment.requireContext().getResources().getString(2131886302));
                    return;
                } else if (firstName.length() > 15) {
                    registrationFragment.getBinding().topText.setText(registrationFragment.requireContext().getResources().getString(2131886303));
                    return;
                } else if (patronymic.length() > 15) {
                    registrationFragment.getBinding().topText.setText(registrationFragment.requireContext().getResources().getString(2131886322));
                    return;
                } else if (StringsKt.isBlank(phoneNumber)) {
                    registrationFragment.getBinding().topText.setText(registrationFragment.requireContext().getResources().getString(2131886326));
                    return;
                } else if (!phoneNumberPattern.matcher(phoneNumber).matches()) {
                    registrationFragment.getBinding().topText.setText(registrationFragment.requireContext().getResources().getString(2131886327));
                    return;
                } else if (StringsKt.isBlank(password1)) {
                    registrationFragment.getBinding().topText.setText(registrationFragment.requireContext().getResources().getString(2131886312));
                    return;
                } else if (!passwordPattern.matcher(password1).matches()) {
                    registrationFragment.getBinding().topText.setText(registrationFragment.requireContext().getResources().getString(2131886314));
                    return;
                } else if (!password1.equals(password2)) {
                    registrationFragment.getBinding().topText.setText(registrationFragment.requireContext().getResources().getString(2131886313));
                    return;
                } else if (StringsKt.isBlank(birthDate)) {
                    registrationFragment.getBinding().topText.setText(registrationFragment.requireContext().getResources().getString(2131886117));
                    return;
                } else if (!birthDatePattern.matcher(birthDate).matches()) {
                    registrationFragment.getBinding().topText.setText(registrationFragment.requireContext().getResources().getString(2131886118));
                    return;
                } else {
                    // Clears any earlier error before navigating.
                    registrationFragment.getBinding().topText.setText("");
                    // The values are read again from the same inputs, so they equal the strings
                    // that were just validated.
                    String lastName1 = String.valueOf(registrationFragment.getBinding().surnameInput.getText());
                    String firstName1 = String.valueOf(registrationFragment.getBinding().nameInput.getText());
                    String patronymic1 = String.valueOf(registrationFragment.getBinding().patronymicInput.getText());
                    // The prefix is added only after validation, so "123456789" is sent as
                    // "992123456789".
                    String phoneNumber1 = ("992"+registrationFragment.getBinding().phoneNumberInput.getText());
                    String password = String.valueOf(registrationFragment.getBinding().passwordInput.getText());
                    String birthDate1 = registrationFragment.getBinding().dateInput.getText().toString();
                    // phoneNumber1 is a string concatenation and birthDate1 comes from toString,
                    // so neither can be null and the constructor's two null checks cannot throw
                    // here.
                    ActionRegistrationToOtp action = new ActionRegistrationToOtp(lastName1, firstName1, patronymic1, phoneNumber1, password, birthDate1);
                    NavController findNavController = NavHostFragment.findNavController(registrationFragment);
                    Bundle bundle = new Bundle();
                    // The constructor always stores all six keys, so every field reaches the
                    // bundle. Keys must match OtpVerificationFragmentArgs.fromBundle, or the
                    // destination throws.
                    HashMap values = action.values;
                    if (values.containsKey("surname")) {
                        bundle.putString("surname", (String) values.get("surname"));
                    }
                    if (values.containsKey("name")) {
                        bundle.putString("name", (String) values.get("name"));
                    }
                    if (values.containsKey("patronymic")) {
                        bundle.putString("patronymic", (String) values.get("patronymic"));
                    }
                    if (values.containsKey("phoneNumber")) {
                        bundle.putString("phoneNumber", (String) values.get("phoneNumber"));
                    }
                    if (values.containsKey("password")) {
                        bundle.putString("password", (String) values.get("password"));
                    }
                    if (values.containsKey("dateOfBirth")) {
                        bundle.putString("dateOfBirth", (String) values.get("dateOfBirth"));
                    }
                    // Navigation uses the action id and this hand-built bundle. The action object
                    // serves only as the map the bundle is copied from.
                    findNavController.navigate(R.id.action_registrationFragment_to_OTPVerificationFragment, bundle);
                    return;
                }
            default:
                KProperty[] kPropertyArr1 = RegistrationFragment.bindingProperties;
                NavController findNavController1 = NavHostFragment.findNavController(registrationFragment);
                // navigateUp returns false when there is no destination to go up to, and that
                // result is ignored.
                findNavController1.navigateUp();
                break;
        }
    }
}
