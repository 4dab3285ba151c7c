/*
 * Click handler shared by two profile screens and chosen by actionId. A nonzero actionId treats
 * target as the settings fragment: it validates the edited fields in a fixed order, shows the
 * first failing check's message in errorText and stops, and when all pass sends the fields with
 * the birth date reformatted to updateCourierInfo. Zero treats target as the profile fragment and
 * forwards the courier's current active flag to didSelectStatus. Any throwable, including a
 * checked date parse error, is rethrown unchanged.
 */
package tj.teztar.deliver.ui.profile;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import tj.teztar.deliver.data.models.network.InfoResponse;

public final class ProfileClickListener implements View.OnClickListener {


    /**
     * Selects the branch in onClick; target must be a ProfileSettingsFragment when it is nonzero
     * and a ProfileFragment when it is zero, or the cast throws ClassCastException.
     */
    public final int actionId;
    public final Fragment target;

    public ProfileClickListener(int i, Fragment obj) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            int i = actionId;
            Object objectRef = this.target;
            if (i != 0) {
                ProfileSettingsFragment profileSettingsFragment = (ProfileSettingsFragment) objectRef;
                String surname = String.valueOf(profileSettingsFragment.getBinding().surnameField.getText());
                String firstName = String.valueOf(profileSettingsFragment.getBinding().nameField.getText());
                String middleName = String.valueOf(profileSettingsFragment.getBinding().patronymicField.getText());
                String phone = String.valueOf(profileSettingsFragment.getBinding().phoneField.getText());
                String password = String.valueOf(profileSettingsFragment.getBinding().passwordField.getText());
                String confirmPassword = String.valueOf(profileSettingsFragment.getBinding().confirmPasswordField.getText());
                String birthDate = profileSettingsFragment.getBinding().dateOfBirthField.getText().toString();
                // matches() needs the whole input to fit: exactly nine digits for the phone, at
                // least six characters including a lowercase a-z letter for the password, and two
                // digits, dot, two digits, dot, four digits for the birth date.
                Pattern phonePattern = Pattern.compile("\\d{9}$");
                Pattern compile2 = Pattern.compile("^(?=.*[a-z]).{6,}$");
                Pattern compile3 = Pattern.compile("^\\d{2}\\.\\d{2}\\.\\d{4}$");
                // Checks run in the order surname, first name, middle name, phone, password,
                // confirmation, birth date; each failure writes its own string resource to
                // errorText and returns, so only one message shows at a time.
                if (StringsKt.isBlank(surname)) {
                    profileSettingsFragment.getBinding().errorText.setText(profileSettingsFragment.requireContext().getResources().getString(2131886345));
                    return;
                } else if (surname.length() > 15) {
                    profileSettingsFragment.getBinding().errorText.setText(profileSettingsFragment.requireContext().getResources().getString(2131886346));
                    return;
                } else if (StringsKt.isBlank(firstName)) {
                    profileSettingsFragment.getBinding().errorText.setText(profileSettingsFragment.requireContext().getResources().getString(2131886302));
                    return;
                } else if (firstName.length() > 15) {
                    profileSettingsFragment.getBinding().errorText.setText(profileSettingsFragment.requireContext().getResources().getString(2131886303));
                    return;
                } else {
                    // The middle name may be blank; only its length is limited.
                    if (middleName.length() > 15) {
                        profileSettingsFragment.getBinding().errorText.setText(profileSettingsFragment.requireContext().getResources().getString(2131886322));
                        return;
                    } else if (StringsKt.isBlank(phone)) {
                        profileSettingsFragment.getBinding().errorText.setText(profileSettingsFragment.requireContext().getResources().getString(2131886326));
                        return;
                    } else if (!phonePattern.matcher(phone).matches()) {
                        profileSettingsFragment.getBinding().errorText.setText(profileSettingsFragment.requireContext().getResources().getString(2131886327));
                        return;
                    } else if (StringsKt.isBlank(password)) {
                        profileSettingsFragment.getBinding().errorText.setText(profileSettingsFragment.requireContext().getResources().getString(2131886312));
                        return;
                    } else if (!compile2.matcher(password).matches()) {
                        profileSettingsFragment.getBinding().errorText.setText(profileSettingsFragment.requireContext().getResources().getString(2131886314));
                        return;
                    } else if (!password.equals(confirmPassword)) {
                        profileSettingsFragment.getBinding().errorText.setText(profileSettingsFragment.requireContext().getResources().getString(2131886313));
                        return;
                    } else if (StringsKt.isBlank(birthDate)) {
                        profileSettingsFragment.getBinding().errorText.setText(profileSettingsFragment.requireContext().getResources().getString(2131886117));
                        return;
                    } else if (!compile3.matcher(birthDate).matches()) {
                        profileSettingsFragment.getBinding().errorText.setText(profileSettingsFragment.requireContext().getResources().getString(2131886118));
                        return;
                    } else {
                        String surnameText = String.valueOf(profileSettingsFragment.getBinding().surnameField.getText());
                        String nameText = String.valueOf(profileSettingsFragment.getBinding().nameField.getText());
                        String patronymicText = String.valueOf(profileSettingsFragment.getBinding().patronymicField.getText());
                        // The phone text gets "992" prepended, e.g. 123456789 becomes
                        // 992123456789.
                        String phoneNumber = "992" + String.valueOf(profileSettingsFragment.getBinding().phoneField.getText());
                        String passwordText = String.valueOf(profileSettingsFragment.getBinding().passwordField.getText());
                        String dateOfBirth = profileSettingsFragment.getBinding().dateOfBirthField.getText().toString();

                        ProfileViewModel viewModel = profileSettingsFragment.getViewModel();
                        // The stored access token goes along with the edited fields.
                        String token = viewModel.getPreferencesManager().getAccessToken();
                        // Convert the entered date into the format sent to the server
                        DateFormat inputFormat = new SimpleDateFormat("dd.MM.yyyy");
                        // E.g. 05.11.1990 becomes 1990-11-05.
                        String formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(inputFormat.parse(dateOfBirth));
                        viewModel.updateCourierInfo(
                                        token,
                                        surnameText,
                                        nameText,
                                        patronymicText,
                                        phoneNumber,
                                        formattedDate,
                                        passwordText);
                        return;
                    }
                }
            }

            // Status branch: reads the current courierInfo value and calls didSelectStatus only
            // when both the info and its payload's active flag are non-null; otherwise the click
            // does nothing.
            ProfileFragment profileFragment = (ProfileFragment) objectRef;
            ProfileViewModel viewModel = profileFragment.getViewModel();
            InfoResponse info = viewModel.courierInfo.getValue();
            Boolean valueOf;
            if (info != null) {
                valueOf = info.getPayload().getActive();
            } else {
                valueOf = null;
            }
            if (valueOf != null) {
                viewModel.didSelectStatus(valueOf);
            }

        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (such as a date parse failure) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T have no runtime effect, so the original throwable propagates
        // unchanged and no RuntimeException is ever returned; callers write throw sneakyThrow(th)
        // only to end the statement.
        throw (T) thrown;
    }
}
