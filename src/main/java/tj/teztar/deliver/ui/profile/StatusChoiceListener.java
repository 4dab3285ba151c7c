package tj.teztar.deliver.ui.profile;

import S4.u_2;

import android.content.DialogInterface;

import androidx.lifecycle.t_2;

import java.util.ArrayList;

/**
 * Handles a pick in the status list dialog. Position i indexes statuses, so the dialog items must
 * be listed in the same order as this list.
 */
public final class StatusChoiceListener implements DialogInterface.OnClickListener {

    public final ProfileFragment fragment;
    public final ArrayList statuses;

    public StatusChoiceListener(ProfileFragment profileFragment, ArrayList arrayList) {
        this.fragment = profileFragment;
        this.statuses = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        u_2[] kPropertyArr = ProfileFragment.delegatedProperties;
        ProfileFragment profileFragment = this.fragment;

        // Store the selected year and set loading
        profileFragment.getViewModel().year.h(this.statuses.get(i).toString());
        ProfileViewModel viewModel = profileFragment.getViewModel();
        viewModel.loading.g(Boolean.TRUE);

        // Load courier statistics for the selected year
        kotlinx.coroutines.a_2.c(t_2.h(viewModel), null, new ProfileViewModel$getCourierStatistics$1(viewModel, null), 3);

        // The dialog is closed only after the request has been started.
        dialogInterface.dismiss();
    }
}
