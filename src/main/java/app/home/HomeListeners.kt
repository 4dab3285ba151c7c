package app.home

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.navigation.fragment.NavHostFragment
import app.common.MapsHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.ncorti.slidetoact.SlideToActView
import tj.teztar.deliver.R
import tj.teztar.deliver.data.models.order.BaseOrder
import tj.teztar.deliver.ui.home.HomeFragment

/** Holds the fragment for the map's listeners (MapListenerAdapter). */
class HomeMapListener(@JvmField val fragment: HomeFragment)

/** The map's buttons: 0 history, 1 profile, 2 back to the courier's position, 3 orders. */
class HomeClickListener(private val fragment: HomeFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> NavHostFragment.findNavController(fragment).navigate(R.id.action_homeFragment_to_historyFragment)
            1 -> NavHostFragment.findNavController(fragment).navigate(R.id.action_homeFragment_to_profileFragment)
            2 -> {
                fragment.autoFollow = true
                fragment.currentLocation?.let {
                    fragment.googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(it, fragment.zoomLevel))
                }
            }
            else -> NavHostFragment.findNavController(fragment).navigate(R.id.action_homeFragment_to_ordersFragment)
        }
    }
}

/** The order card's actions: 0 calls the client, 1 routes to the client, 2 routes to the point. */
class OrderActionListener(private val fragment: HomeFragment, private val order: BaseOrder, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val context = fragment.requireContext()
        when (kind) {
            0 -> context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${order.client.phone}")))
            1 -> order.clientAddress.address.let {
                MapsHelper.openNavigation(context, LatLng(it.latitude.toDouble(), it.longitude.toDouble()))
            }
            else -> MapsHelper.openNavigation(context, order.point.toLatLng())
        }
    }
}

/** A completed slide opens the status dialog for the selected order. */
class SlideCompleteListener(private val fragment: HomeFragment) : SlideToActView.OnSlideCompleteListener {
    override fun onSlideComplete(view: SlideToActView) {
        fragment.homeViewModel.showStatusDialog()
        view.resetSlider()
    }
}

/** A granted permission runs the map setup again, once GPS is on. */
class LocationPermissionCallback(private val fragment: HomeFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(granted: Boolean) {
        if (granted && fragment.googleMap == null && fragment.isGpsEnabled()) {
            fragment.onViewCreated(fragment.requireView(), null)
        }
    }
}

/** "Перейти в настройки": opens the system's location settings. */
class GpsSettingsListener(private val fragment: HomeFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}

/** "Отмена": closes the dialog. */
class CancelDialogListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
