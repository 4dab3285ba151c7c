package app.orders

import android.content.Intent
import android.net.Uri
import android.view.View
import app.common.MapsHelper
import com.google.android.gms.maps.model.LatLng
import tj.teztar.deliver.data.models.order.BaseOrder
import tj.teztar.deliver.ui.orders.OrderInfoFragment

/**
 * Actions of the order card on the order-info screen: kind 0 (the icon beside the client's phone)
 * dials the client, any other kind opens navigation to the client's address.
 */
class ClickListener(private val fragment: OrderInfoFragment, private val order: BaseOrder, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 0) {
            fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + order.client.phone)))
        } else {
            val address = order.clientAddress.address
            MapsHelper.openNavigation(fragment.requireContext(), LatLng(address.latitude.toDouble(), address.longitude.toDouble()))
        }
    }
}
