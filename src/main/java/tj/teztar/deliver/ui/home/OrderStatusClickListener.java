package tj.teztar.deliver.ui.home;

import M4.g_2;

import S4.u_2;

import app.home.HomeViewModel;

import android.content.DialogInterface;

import androidx.lifecycle.t_2;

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
        u_2[] properties = HomeFragment.delegatedProperties;
        final HomeFragment homeFragment = this.fragment;
        final HomeViewModel homeViewModel = homeFragment.getViewModel();
        // which is the tapped item's index, so statuses must be in the same order as the dialog
        // items. An index outside the list throws.
        Status status = (Status) this.statuses.get(which);
        g_2.e(status, "status");
        kotlinx.coroutines.a_2.c(t_2.h(homeViewModel), null, new HomeViewModel$onOrderStatusSelected$1(homeViewModel, status, null), 3);
        // Dismissed only after the status has been handed to onOrderStatusSelected.
        dialogInterface.dismiss();
    }
}
