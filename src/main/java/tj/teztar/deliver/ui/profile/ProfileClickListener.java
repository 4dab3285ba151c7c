package tj.teztar.deliver.ui.profile;

import S4.u_2;

import a6.e_2;

import android.view.View;

import androidx.lifecycle.t_2;

import j0.s_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

import tj.teztar.deliver.data.models.network.InfoResponse;

/**
 * One listener for two buttons. actionId 0 expects a ProfileFragment as target, and any other
 * value a ProfileSettingsFragment; a mismatched pair fails with ClassCastException.
 */
public final class ProfileClickListener implements View.OnClickListener {


    public final int actionId;
    public final s_2 target;

    public ProfileClickListener(int i, s_2 obj) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            int i = actionId;
            Object objectRef = this.target;
            if (i != 0) {
                u_2[] kPropertyArr = ProfileSettingsFragment.delegatedProperties;
                ProfileSettingsFragment profileSettingsFragment = (ProfileSettingsFragment) objectRef;
                String surname = String.valueOf(profileSettingsFragment.getBinding().surnameField.getText());
                String firstName = String.valueOf(profileSettingsFragment.getBinding().nameField.getText());
                String middleName = String.valueOf(profileSettingsFragment.getBinding().patronymicField.getText());
                String phone = String.valueOf(profileSettingsFragment.getBinding().phoneField.getText());
                String password = String.valueOf(profileSettingsFragment.getBinding().passwordField.getText());
                String confirmPassword = String.valueOf(profileSettingsFragment.getBinding().confirmPasswordField.getText());
                String birthDate = profileSettingsFragment.getBinding().dateOfBirthField.getText().toString();
                // matches() checks the whole input, so the phone must be exactly nine digits with
                // no prefix.
                Pattern phonePattern = Pattern.compile("\\d{9}$");
                // With matches(), the password needs six or more characters, at least one of them
                // a lowercase a-z letter: "abc123" passes, "ABC123" fails.
                Pattern compile2 = Pattern.compile("^(?=.*[a-z]).{6,}$");
                Pattern compile3 = Pattern.compile("^\\d{2}.\\d{2}.\\d{4}$");
                // Each failed check writes its message to errorText and returns. Only the first
                // failure in this order is shown, and nothing is sent.
                if (e_2.d0(surname)) {
                    profileSettingsFragment.getBinding().errorText.setText(profileSettingsFragment.O().getResources().getString(2131886345));
                    return;
                } else if (surname.length() > 15) {
                    profileSettingsFragment.getBinding().errorText.setText(profileSettingsFragment.O().getResources().getString(2131886346));
                    return;
                } else if (e_2.d0(firstName)) {
                    profileSettingsFragment.getBinding().errorText.setText(profileSettingsFragment.O().getResources().getString(2131886302));
                    return;
                } else if (firstName.length() > 15) {
                    profileSettingsFragment.getBinding().errorText.setText(profileSettingsFragment.O().getResources().getString(2131886303));
                    return;
                } else {
                    // The middle name may be empty; only its length is limited.
                    if (middleName.length() > 15) {
                        profileSettingsFragment.getBinding().errorText.setText(profileSettingsFragment.O().getResources().getString(2131886322));
                        return;
                    } else if (e_2.d0(phone)) {
                        profileSettingsFragment.getBinding().errorText.setText(profileSettingsFragment.O().getResources().getString(2131886326));
                        return;
                    } else if (!phonePattern.matcher(phone).matches()) {
                        profileSettingsFragment.getBinding().errorText.setText(profileSettingsFragment.O().getResources().getString(2131886327));
                        return;
                    } else if (e_2.d0(password)) {
                        profileSettingsFragment.getBinding().errorText.setText(profileSettingsFragment.O().getResources().getString(2131886312));
                        return;
                    } else if (!compile2.matcher(password).matches()) {
                        profileSettingsFragment.getBinding().errorText.setText(profileSettingsFragment.O().getResources().getString(2131886314));
                        return;
                    } else if (!password.equals(confirmPassword)) {
                        profileSettingsFragment.getBinding().errorText.setText(profileSettingsFragment.O().getResources().getString(2131886313));
                        return;
                    } else if (e_2.d0(birthDate)) {
                        profileSettingsFragment.getBinding().errorText.setText(profileSettingsFragment.O().getResources().getString(2131886117));
                        return;
                    } else if (!compile3.matcher(birthDate).matches()) {
                        profileSettingsFragment.getBinding().errorText.setText(profileSettingsFragment.O().getResources().getString(2131886118));
                        return;
                    } else {
                        String surnameText = String.valueOf(profileSettingsFragment.getBinding().surnameField.getText());
                        String nameText = String.valueOf(profileSettingsFragment.getBinding().nameField.getText());
                        String patronymicText = String.valueOf(profileSettingsFragment.getBinding().patronymicField.getText());
                        // The nine entered digits get a 992 prefix: 901234567 is sent as
                        // 992901234567.
                        String phoneNumber = "992" + String.valueOf(profileSettingsFragment.getBinding().phoneField.getText());
                        String passwordText = String.valueOf(profileSettingsFragment.getBinding().passwordField.getText());
                        String dateOfBirth = profileSettingsFragment.getBinding().dateOfBirthField.getText().toString();

                        ProfileViewModel viewModel = profileSettingsFragment.getViewModel();
                        String token = viewModel.preferences.getToken();
                        // Convert the entered date into the format sent to the server
                        DateFormat inputFormat = new SimpleDateFormat("dd.MM.yyyy");
                        // Example: "05.03.1990" becomes "1990-03-05". parse throws ParseException
                        // for text not in dd.MM.yyyy form, and the catch below rethrows it.
                        String formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(inputFormat.parse(dateOfBirth));
                        kotlinx.coroutines.a_2.c(t_2.h(viewModel), null,
                                new ProfileViewModel$updateCourierInfo$1(
                                        viewModel,
                                        token,
                                        surnameText,
                                        nameText,
                                        patronymicText,
                                        phoneNumber,
                                        formattedDate,
                                        passwordText,
                                        null
                                ),
                                3);
                        return;
                    }
                }
            }

            // Reached only when actionId is 0.
            u_2[] kPropertyArr = ProfileFragment.delegatedProperties;
            ProfileFragment profileFragment = (ProfileFragment) objectRef;
            ProfileViewModel viewModel = profileFragment.getViewModel();
            // courierInfo may hold nothing yet. In that case no status is known and no request is
            // started.
            InfoResponse info = (InfoResponse) viewModel.courierInfo.d();
            Boolean valueOf;
            if (info != null) {
                valueOf = info.data.status;
            } else {
                valueOf = null;
            }
            if (valueOf != null) {
                kotlinx.coroutines.a_2.c(t_2.h(viewModel), null,
                        new ProfileViewModel$didSelectStatus$1(viewModel, valueOf, null), 3);
            }

        } catch (Throwable th) {
            // The original exception leaves onClick unwrapped and keeps its type.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (such as a date parse failure) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
