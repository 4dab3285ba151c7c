package app.ui.listeners;

import S4.KProperty;

import android.app.DatePickerDialog;
import android.view.View;

import tj.teztar.deliver.ui.profile.ProfileSettingsFragment;
import tj.teztar.deliver.ui.registration.RegistrationFragment;

/**
 * Shows the same dialog for every type. The type only selects which fragment class is touched
 * before showing.
 */
public final class ShowDialogClickListener implements View.OnClickListener {
    public final int type;

    public final DatePickerDialog dialog;

    /**
     * The dialog comes first and the type second, the reverse of DateSetListener's constructor.
     */
    public ShowDialogClickListener(DatePickerDialog datePickerDialog, int type) {
        this.type = type;
        this.dialog = datePickerDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DatePickerDialog datePickerDialog = this.dialog;
        switch (this.type) {
            case 0:
                // Reading the static array makes sure the fragment class is initialized
                KProperty[] profileProperties = ProfileSettingsFragment.bindingProperties;
                datePickerDialog.show();
                return;
            default:
                KProperty[] registrationProperties = RegistrationFragment.bindingProperties;
                datePickerDialog.show();
                return;
        }
    }
}
