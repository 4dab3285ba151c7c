/*
 * Implements a Kotlin one-argument function whose behaviour is picked by a fixed index and applied
 * to a fixed target object. Depending on the index it reacts to a boolean by opening the main
 * screen or toggling a loading dialog, forwards to a no-argument function, renders an order as a
 * card with one row per product inside an order-info fragment, or turns the argument into a
 * string. Index and target are set once in the constructor, so each instance always takes the same
 * branch.
 */
package app.hilt.fragments;

import widgets.ViewTouchListener;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.MapsHelper;
import app.orders.ClickListener;

import app.dialogs.LoadingDialog;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import tj.teztar.deliver.data.models.Address;
import tj.teztar.deliver.data.models.Client;
import tj.teztar.deliver.data.models.OrderProduct;
import tj.teztar.deliver.data.models.Point;
import tj.teztar.deliver.data.models.order.BaseOrder;
import tj.teztar.deliver.databinding.OrderInfoFragmentBinding;
import tj.teztar.deliver.databinding.ViewOrderBinding;
import tj.teztar.deliver.databinding.ViewTitleValueBinding;
import tj.teztar.deliver.ui.MainActivity;
import tj.teztar.deliver.ui.authorization.ModerationFragment;
import tj.teztar.deliver.ui.orders.OrderInfoFragment;

/**
 * Single-argument callback whose behaviour is chosen by {@code index}.
 */
public final class SwitchFunction implements Function1<Object, Object> {
    /**
     * Chooses the branch in w(). The target must have the type that branch casts to: 0
     * ModerationFragment, 2 OrderInfoFragment, 3 LoadingDialog.
     */
    public final int index;
    /**
     * Object the chosen branch acts on; its required type depends on index, and for index 1 it
     * must be a Function0.
     */
    public final Object target;

    public SwitchFunction(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    /**
     * Returns Unit except in branch 1, which passes back the target function's own result, and the
     * default branch, which returns a String.
     */
    @Override
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                // A null argument throws on unboxing; false leaves the screen as it is.
                Boolean granted = (Boolean) it;
                if (granted) {
                    ModerationFragment fragment = (ModerationFragment) target;
                    Intent intent = new Intent(fragment.requireContext(), MainActivity.class);
                    // The flags value is passed through unchanged, and the hosting activity is
                    // finished right after the new one starts.
                    intent.addFlags(67141632);
                    fragment.startActivity(intent);
                    fragment.requireActivity().finish();
                }
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                return ((Function0) target).invoke();
            case 2:
                BaseOrder order = (BaseOrder) it;
                OrderInfoFragment fragment = (OrderInfoFragment) target;
                fragment.getClass();
                ViewGroup orderList = ((OrderInfoFragmentBinding) fragment.get_binding()).orderListContainer;
                // The order must be non-null: checkNotNull throws before any view is built.
                Intrinsics.checkNotNull(order);
                // The fragment's inflater is computed once and cached by the fragment, and later
                // cards reuse it.
                LayoutInflater inflater = fragment.getLayoutInflater();
                // Inflated without attaching so the card can be filled in first and added at the
                // end, followed by a spacer.
                ViewOrderBinding binding = ViewOrderBinding.inflate(inflater, orderList, false);
                binding.restaurantText.setText("Заказ #1");
                Client client = order.getClient();
                String name = client.getName();
                binding.addressText.setText(name);
                binding.priceText.setText(client.getPhone());
                ClickListener listener = new ClickListener(fragment, order, 0);
                binding.imageView.setOnClickListener(listener);
                List orderProducts = order.getOrderProducts();
                // Example: three products give "Продукты (x3)"; a null list gives "Продукты (x0)"
                // and no product rows.
                String productsTitle = "Продукты (x" + (orderProducts != null ? orderProducts.size() : 0) + ")";
                binding.amountText.setText(productsTitle);
                if (orderProducts != null) {
                    for (OrderProduct product : (List<OrderProduct>) orderProducts) {
                        // Each product row is inflated from the fragment's context with no parent
                        // and appended to the card's container; a product with count 2 and amount
                        // 15 shows "x2, 15 TJS".
                        ViewTitleValueBinding binding1 = ViewTitleValueBinding.inflate(LayoutInflater.from(fragment.getContext()), null, false);
                        String describe = product.describe();
                        binding1.titleText.setText(describe);
                        String value = "x" + product.getCount() + ", " + product.getAmount() + " TJS";
                        binding1.valueText.setText(value);
                        binding.container.addView(binding1.rootLayout);
                    }
                }
                // The order total goes into timeText and the delivery amount into commentText,
                // each suffixed with " TJS".
                binding.timeText.setText(order.getAmount() + " TJS");
                binding.commentText.setText(order.getDeliveryAmount() + " TJS");
                // A null comment is shown as an empty text.
                String commentString = order.getComment() != null ? order.getComment() : "";
                binding.nameText.setText(commentString);
                binding.idText.setText(order.formatAmount());
                Address pickupAddress = order.getClientAddress().getAddress();
                binding.valueText.setText(pickupAddress.getName());
                Point point = order.getPoint();
                String pointName = point.getName();
                binding.labelText.setText(pointName);
                Address pointAddress = point.getAddress();
                binding.countText.setText(pointAddress.getName());
                String title = order.getCourierStatusInOrder().getStatus().getTitle();
                TextView[] views = new TextView[3];
                TextView clientText = binding.clientText;
                clientText.setText(title);
                // This listener carries index 1, distinguishing it from the image's listener built
                // with index 0.
                ClickListener listener1 = new ClickListener(fragment, order, 1);
                TextView distanceView = binding.distanceText;
                distanceView.setOnClickListener(listener1);
                distanceView.setOnTouchListener(new ViewTouchListener(1, distanceView));
                views[0] = binding.etaText;
                views[1] = clientText;
                views[2] = distanceView;
                // These three views are filled in above but then hidden with View.GONE, so they
                // take no space.
                Iterator iterator = Arrays.asList(views).iterator();
                while (iterator.hasNext()) {
                    View view = (TextView) iterator.next();
                    Intrinsics.checkNotNull(view);
                    view.setVisibility(View.GONE);
                }
                // The card is added only after every field is set, then a spacer from MapsHelper
                // follows it; each call appends, so two calls add two cards.
                orderList.addView(binding.rootLayout);
                orderList.addView(MapsHelper.createSpacer(fragment.requireContext()));
                return unit;
            case 3:
                // True shows the dialog and false dismisses its inner dialog field; a null
                // argument throws on unboxing.
                Boolean granted1 = (Boolean) it;
                if (granted1) {
                    ((LoadingDialog) target).show();
                } else {
                    ((LoadingDialog) target).dialog.dismiss();
                }
                return unit;
            default:
                // The target itself is reported by a fixed marker instead of through
                // String.valueOf, so its own toString is not called; String.valueOf turns a null
                // argument into "null".
                return it == target ? "(this Collection)" : String.valueOf(it);
        }
    }
}
