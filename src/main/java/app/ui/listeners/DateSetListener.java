/*
 * Stores the date picked in a DatePickerDialog in a fragment's calendar and shows it as dd.MM.yyyy
 * in that fragment's date field. type 0 expects a ProfileSettingsFragment and any other value a
 * RegistrationFragment; a fragment of the wrong class makes the cast throw ClassCastException.
 */
package app.ui.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import tj.teztar.deliver.ui.profile.ProfileSettingsFragment;
import tj.teztar.deliver.ui.registration.RegistrationFragment;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int type;

    public final Fragment fragment;

    public DateSetListener(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        String format;
        switch (this.type) {
            case 0:
                ProfileSettingsFragment profileSettingsFragment = (ProfileSettingsFragment) this.fragment;
                profileSettingsFragment.calendar.set(Calendar.YEAR, year);
                Calendar calendar = profileSettingsFragment.calendar;
                // The picker gives a zero-based month, as Calendar.MONTH expects, so it is stored
                // unchanged. For example, March arrives as 2 and prints as 03.
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DATE, dayOfMonth);
                // Locale.US keeps the digits ASCII whatever the device locale. The time of day in
                // the calendar is left as it was and does not appear in the output.
                format = new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(calendar.getTime());
                profileSettingsFragment.getBinding().dateOfBirthField.setText(format);
                return;
            default:
                RegistrationFragment registrationFragment = (RegistrationFragment) this.fragment;
                registrationFragment.calendar.set(Calendar.YEAR, year);
                Calendar registrationCalendar = registrationFragment.calendar;
                registrationCalendar.set(Calendar.MONTH, month);
                registrationCalendar.set(Calendar.DATE, dayOfMonth);
                format = new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(registrationCalendar.getTime());
                registrationFragment.getBinding().dateInput.setText(format);
                return;
        }
    }
}
