/*
 * Turns a choice in a status dialog into a call on the home view model. The chosen position picks
 * a status from the list given at construction, that status goes to the order-status handler, and
 * the dialog is then closed.
 */
package tj.teztar.deliver.ui.home;

import kotlin.jvm.internal.Intrinsics;

import app.home.HomeViewModel;

import android.content.DialogInterface;

import java.util.List;

import tj.teztar.deliver.data.models.courier.Status;

public final class OrderStatusClickListener implements DialogInterface.OnClickListener {

    public final HomeFragment fragment;

    public final List statuses;

    public OrderStatusClickListener(HomeFragment homeFragment, List list) {
        this.fragment = homeFragment;
        this.statuses = list;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        final HomeFragment homeFragment = this.fragment;
        final HomeViewModel homeViewModel = homeFragment.getHomeViewModel();
        // which must be a valid index into statuses, so the list has to match the dialog's items
        // in order.
        Status status = (Status) this.statuses.get(which);
        Intrinsics.checkNotNullParameter(status, "status");
        HomeViewModelOnOrderStatusSelectedKt.onOrderStatusSelected(homeViewModel, status);
        dialogInterface.dismiss();
    }
}
