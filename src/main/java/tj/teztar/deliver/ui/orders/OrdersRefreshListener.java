package tj.teztar.deliver.ui.orders;

import C0.j;

import S4.u_2;

import androidx.lifecycle.t_2;

public final class OrdersRefreshListener implements j {

    public final OrdersFragment fragment;

    public OrdersRefreshListener(OrdersFragment ordersFragment) {
        this.fragment = ordersFragment;
    }

    @Override
    public final void a() {
        u_2[] properties = OrdersFragment.delegatedProperties;
        final OrdersFragment ordersFragment = this.fragment;
        // refresh() is called first; the onViewCreated follow-up block is started only after it
        // returns.
        ordersFragment.getViewModel().refresh();
        kotlinx.coroutines.a_2.c(t_2.f(ordersFragment), null, new OrdersFragment$onViewCreated$3$1(ordersFragment, null), 3);
    }
}
