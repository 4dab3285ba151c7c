package app.ui.listeners;

import android.app.DatePickerDialog;
import android.view.View;

/**
 * Shows the same dialog for every type: 0 for the profile settings date, any other value for
 * registration.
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
                datePickerDialog.show();
                return;
            default:
                datePickerDialog.show();
                return;
        }
    }
}
