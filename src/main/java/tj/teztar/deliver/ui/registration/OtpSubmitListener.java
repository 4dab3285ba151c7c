/*
 * Submits the entered OTP: a blank code or one shorter than four characters shows an error
 * message, and otherwise the registration details carried in the fragment arguments are combined
 * with the numeric code and a RegisterRequestCoroutine is launched in the registration view
 * model's scope.
 */
package tj.teztar.deliver.ui.registration;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OtpSubmitListener implements View.OnClickListener {

    public final OTPVerificationFragment fragment;

    public OtpSubmitListener(OTPVerificationFragment oTPVerificationFragment) {
        this.fragment = oTPVerificationFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty[] kPropertyArr = OTPVerificationFragment.bindingProperties;
        OTPVerificationFragment oTPVerificationFragment = this.fragment;
        String enteredCode = oTPVerificationFragment.getBinding().codeInput.getText().toString();
        // Blank is checked first, so input of only spaces gets the blank message rather than the
        // length message; only a minimum length of 4 is enforced.
        if (StringsKt.isBlank(enteredCode)) {
            oTPVerificationFragment.getBinding().errorText.setText(oTPVerificationFragment.requireContext().getResources().getString(2131886309));
        } else if (enteredCode.length() < 4) {
            oTPVerificationFragment.getBinding().errorText.setText(oTPVerificationFragment.requireContext().getResources().getString(2131886310));
        } else {
            RegistrationViewModel viewModel = oTPVerificationFragment.getViewModel();
            String surname = oTPVerificationFragment.getArgs().getSurname();
            // Each argument is checked for null; a null one throws NullPointerException before
            // anything is launched.
            Intrinsics.checkNotNullExpressionValue(surname, "getSurname(...)");
            String name = oTPVerificationFragment.getArgs().getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            String patronymic = oTPVerificationFragment.getArgs().getPatronymic();
            Intrinsics.checkNotNullExpressionValue(patronymic, "getPatronymic(...)");
            String phoneNumber = oTPVerificationFragment.getArgs().getPhoneNumber();
            Intrinsics.checkNotNullExpressionValue(phoneNumber, "getPhoneNumber(...)");
            String password = oTPVerificationFragment.getArgs().getPassword();
            Intrinsics.checkNotNullExpressionValue(password, "getPassword(...)");
            String dateOfBirth = oTPVerificationFragment.getArgs().getDateOfBirth();
            Intrinsics.checkNotNullExpressionValue(dateOfBirth, "getDateOfBirth(...)");
            // Throws NumberFormatException for non-digit input, and leading zeros are not kept,
            // e.g. "0042" becomes 42.
            int enteredCodeInt = Integer.parseInt(enteredCode);
            // CoroutineStart.DEFAULT schedules the coroutine right away on the view model's scope
            // with no extra context, so it is tied to the view model's lifetime rather than the
            // fragment's.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterRequestCoroutine(dateOfBirth, viewModel, surname, name, patronymic, phoneNumber, password, enteredCodeInt, null));
        }
    }
}
