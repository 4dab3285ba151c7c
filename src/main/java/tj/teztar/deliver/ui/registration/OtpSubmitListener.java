package tj.teztar.deliver.ui.registration;

import M4.g_2;

import S4.u_2;

import a6.e_2;

import android.view.View;

import androidx.lifecycle.t_2;

import app.registration.nav.PreferencesViewModel;

/**
 * Validates the typed code, then sends the registration with the fields carried in this fragment's
 * arguments. Only the code is entered on this screen.
 */
public final class OtpSubmitListener implements View.OnClickListener {

    public final OTPVerificationFragment fragment;

    public OtpSubmitListener(OTPVerificationFragment oTPVerificationFragment) {
        this.fragment = oTPVerificationFragment;
    }

    @Override
    public final void onClick(View view) {
        u_2[] kPropertyArr = OTPVerificationFragment.bindingProperties;
        OTPVerificationFragment oTPVerificationFragment = this.fragment;
        String enteredCode = oTPVerificationFragment.getBinding().codeInput.getText().toString();
        if (e_2.d0(enteredCode)) {
            oTPVerificationFragment.getBinding().errorText.setText(oTPVerificationFragment.O().getResources().getString(2131886309));
        } else if (enteredCode.length() < 4) {
            oTPVerificationFragment.getBinding().errorText.setText(oTPVerificationFragment.O().getResources().getString(2131886310));
        } else {
            PreferencesViewModel viewModel = (PreferencesViewModel) oTPVerificationFragment.viewModel.getValue();
            String surname = oTPVerificationFragment.getArgs().getSurname();
            g_2.d(surname, "getSurname(...)");
            String name = oTPVerificationFragment.getArgs().getName();
            g_2.d(name, "getName(...)");
            String patronymic = oTPVerificationFragment.getArgs().getPatronymic();
            g_2.d(patronymic, "getPatronymic(...)");
            String phoneNumber = oTPVerificationFragment.getArgs().getPhoneNumber();
            g_2.d(phoneNumber, "getPhoneNumber(...)");
            String password = oTPVerificationFragment.getArgs().getPassword();
            g_2.d(password, "getPassword(...)");
            String dateOfBirth = oTPVerificationFragment.getArgs().getDateOfBirth();
            g_2.d(dateOfBirth, "getDateOfBirth(...)");
            // parseInt throws NumberFormatException for non-digit text or values beyond int range.
            // It also drops leading zeros, so "0123" is sent as 123.
            int enteredCodeInt = Integer.parseInt(enteredCode);
            kotlinx.coroutines.a_2.c(t_2.h(viewModel), null, new RegistrationViewModel$sendRegisterRequest$1(dateOfBirth, viewModel, surname, name, patronymic, phoneNumber, password, enteredCodeInt, null), 3);
        }
    }
}
