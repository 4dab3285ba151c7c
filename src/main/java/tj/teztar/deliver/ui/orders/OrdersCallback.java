package tj.teztar.deliver.ui.orders;

import M4.g_2;

import S4.u_2;

import android.text.TextUtils;

import androidx.lifecycle.t_2;

import tj.teztar.deliver.data.models.OrdersAvailable;

import y4.f_2;

/**
 * One callback for two targets. Type 0 expects an OrdersFragment target and an OrdersAvailable
 * argument. Any other type expects an OrdersViewModel target and a token string. A mismatched pair
 * fails with ClassCastException.
 */
public final class OrdersCallback implements L4.b_2 {

    public final int type;

    public final Object target;

    public OrdersCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object w(Object object) {
        f_2 unit = f_2.a;
        Object obj = this.target;
        switch (type) {
            case 0:
                OrdersAvailable order = (OrdersAvailable) object;
                u_2[] properties = OrdersFragment.delegatedProperties;
                g_2.e(order, "it");
                OrdersViewModel viewModel = ((OrdersFragment) obj).getViewModel();
                // Reset before every new order request, so each attempt starts counting from zero.
                viewModel.retryCount = 0;
                kotlinx.coroutines.a_2.c(t_2.h(viewModel), null, new OrdersViewModel$onGetOrder$1(order, viewModel, null), 3);
                break;
            default:
                String string = (String) object;
                // Null or empty tokens, and a token equal to the stored one, are skipped.
                if (!TextUtils.isEmpty(string)) {
                    g_2.b(string);
                    OrdersViewModel ordersViewModel = (OrdersViewModel) obj;
                    if (!ordersViewModel.preferences.getFirebaseToken().equals(string)) {
                        kotlinx.coroutines.a_2.c(t_2.h(ordersViewModel), null, new OrdersViewModel$onFirebaseToken$1(ordersViewModel, string, null), 3);
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
