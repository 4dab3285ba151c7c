/*
 * Handles a pick in a selection dialog: the chosen item's text becomes the view model's year,
 * loading is switched on, courier statistics are requested, and the dialog closes.
 */
package tj.teztar.deliver.ui.profile;

import android.content.DialogInterface;

import java.util.ArrayList;

public final class StatusChoiceListener implements DialogInterface.OnClickListener {

    public final ProfileFragment fragment;
    public final ArrayList statuses;

    public StatusChoiceListener(ProfileFragment profileFragment, ArrayList arrayList) {
        this.fragment = profileFragment;
        this.statuses = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ProfileFragment profileFragment = this.fragment;

        // Store the selected year and set loading
        profileFragment.getViewModel().year.setValue(this.statuses.get(i).toString());
        ProfileViewModel viewModel = profileFragment.getViewModel();
        viewModel.loading.setValue(Boolean.TRUE);

        // Load courier statistics for the selected year
        viewModel.getCourierStatistics();

        dialogInterface.dismiss();
    }
}
