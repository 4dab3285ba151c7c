package tj.teztar.deliver.ui.orders;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OrdersRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final OrdersFragment fragment;

    public OrdersRefreshListener(OrdersFragment ordersFragment) {
        this.fragment = ordersFragment;
    }

    @Override
    public final void onRefresh() {
        final OrdersFragment ordersFragment = this.fragment;
        // The reload is started first; the delayed hide of the spinner is started only after it
        // returns.
        ordersFragment.getViewModel().loadOrders();
        ordersFragment.hideRefresh();
    }
}
