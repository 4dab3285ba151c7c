/*
 * Serves the orders screen as a one-argument callback. Depending on its type, it either passes a
 * selected parent order to the view model's order handler or pushes a changed messaging token.
 * Each action is launched as a coroutine in the orders view model scope, and the callback returns
 * Unit at once without waiting for it.
 */
package tj.teztar.deliver.ui.orders;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import tj.teztar.deliver.data.models.order.BaseParentOrder;

/**
 * One callback for two targets. Type 0 expects an OrdersFragment target and a BaseParentOrder
 * argument. Any other type expects an OrdersViewModel target and a token string. A mismatched pair
 * fails with ClassCastException.
 */
public final class OrdersCallback implements Function1<Object, Object> {

    public final int type;

    public final Object target;

    public OrdersCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        // type is fixed at construction, so one instance always takes the same branch.
        switch (type) {
            case 0:
                BaseParentOrder order = (BaseParentOrder) object;
                Intrinsics.checkNotNullParameter(order, "it");
                OrdersViewModel viewModel = ((OrdersFragment) obj).getViewModel();
                // The retry count is reset to zero before every launch, so each selected order
                // starts with a fresh count.
                viewModel.setRetryCount(0);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OrdersViewModelOnGetOrderKt.onGetOrder(viewModel, order, continuation));
                break;
            default:
                String string = (String) object;
                // A null or empty token, or one equal to the stored token, launches nothing; both
                // paths still return Unit.
                if (!TextUtils.isEmpty(string)) {
                    Intrinsics.checkNotNull(string);
                    OrdersViewModel ordersViewModel = (OrdersViewModel) obj;
                    if (!ordersViewModel.getPreferencesManager().getFirebaseToken().equals(string)) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(ordersViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OrdersViewModelOnFirebaseTokenKt.onFirebaseToken(ordersViewModel, string, continuation));
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
