/*
 * Builds the courier's home screen: a map view, four clickable cards, a slide-to-act control, a
 * bottom sheet and panels of order views. The map and the click listeners are set up only when
 * fine location is granted and the GPS provider is on; otherwise the permission request is
 * launched. The map view's lifecycle is driven by the fragment's own. googleMap, markers, overlays
 * and currentLocation are never assigned in this class; the fragment passes itself to every
 * callback and listener it builds, which gives them access to this state.
 */
package tj.teztar.deliver.ui.home

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.hilt.fragments.HiltFragmentBase
import app.home.CancelDialogListener
import app.home.GpsSettingsListener
import app.home.HomeClickListener
import app.home.HomeViewModel
import app.home.LocationPermissionCallback
import app.home.OrderActionListener
import app.home.SlideCompleteListener
import app.listeners.AvailableOrderClickListener
import app.common.MapsHelper
import widgets.ViewTouchListener
import app.transforms.OrderTransform
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.material.bottomsheet.BottomSheetBehavior
import tj.teztar.deliver.data.models.order.BaseOrder
import tj.teztar.deliver.data.models.order.Status
import tj.teztar.deliver.databinding.FragmentHomeBinding
import tj.teztar.deliver.databinding.ViewOrderAvailableBinding
import tj.teztar.deliver.databinding.ViewOrderBinding
import tj.teztar.deliver.databinding.ViewTitleValueBinding
import tj.teztar.deliver.services.LocationClient
import tj.teztar.deliver.ui.order.OrderViewModel
import tj.teztar.deliver.ui.profile.ProfileViewModel

class HomeFragment : HiltFragmentBase(4) {

    /**
     * The delegate ties the binding to the fragment's view, so it is valid only while that view
     * exists; the isAdded checks below return before touching it when the fragment is detached.
     */
    val binding by viewBinding(FragmentHomeBinding::class.java)
    /**
     * Scoped to the host activity, so every fragment of that activity shares these view model
     * instances, and their state outlives this fragment's view.
     */
    val homeViewModel: HomeViewModel by activityViewModels()
    val orderViewModel: OrderViewModel by activityViewModels()
    val profileViewModel: ProfileViewModel by activityViewModels()
    private val permissions = arrayOf(
        android.Manifest.permission.ACCESS_FINE_LOCATION
    )
    @JvmField val zoomLevel: Float = 16.0f
    val markers = ArrayList<Marker>()
    @JvmField val overlays = ArrayList<Polyline>()
    var isInitialLoad = true
    /**
     * Registered while the fields are initialized, because the Activity Result API requires
     * registration before the fragment is started; launching it later delivers the result to
     * LocationPermissionCallback.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        LocationPermissionCallback(this)
    )
    var currentLocation: LatLng? = null
    private var mediaPlayer: MediaPlayer? = null
    // Off once the user moves the camera by hand; the recenter button turns it on again.
    @JvmField var autoFollow = true
    lateinit var locationClient: LocationClient
    @JvmField var googleMap: GoogleMap? = null
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Runs on every resume, so courier info is fetched again each time the screen returns to
        // the foreground.
        profileViewModel.refreshCourierInfo()
    }

    // The map view follows the fragment: paused with it, and destroyed with its view.
    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With the one-element array this checks only fine location; any permission added to the
        // array also becomes required.
        val hasPermissions = permissions.all { permission ->
            ContextCompat.checkSelfPermission(
                requireContext(),
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }

        // The && short-circuits: without the permission, isGpsEnabled is not called and no dialog
        // appears; with the permission but GPS off, the dialog is shown and execution still falls
        // through to the permission request.
        if (hasPermissions && isGpsEnabled()) {
            // Must run before getMapAsync, since the map view has to be created before it can
            // deliver a map.
            binding.mapView.onCreate(savedInstanceState)

            synchronized(MapsInitializer::class.java) {
                MapsInitializer.initialize(requireContext().applicationContext)
            }

            binding.mapView.getMapAsync(HomeMapReadyCallback(this))

            binding.fourthCard.setOnClickListener(HomeClickListener(this, 0))

            binding.firstCard.setOnClickListener(HomeClickListener(this, 1))

            // BottomSheetBehavior.from throws IllegalArgumentException unless rootLayout's layout
            // params carry a BottomSheetBehavior inside a CoordinatorLayout.
            bottomSheetBehavior = BottomSheetBehavior.from<View>(binding.rootLayout)

            binding.slideToActView.onSlideCompleteListener = SlideCompleteListener(this)

            binding.thirdCard.setOnClickListener(HomeClickListener(this, 2))

            binding.thirdCard.visibility = View.VISIBLE

            binding.secondCard.setOnClickListener(HomeClickListener(this, 3))
            // Returning here keeps the permission request from launching when setup succeeded.
            return
        }

        locationPermissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun addOrderView(layout: LinearLayout, index: Int, order: BaseOrder) {
        val orderBinding = ViewOrderBinding.inflate(layoutInflater, layout, false)

        // index is zero-based, so the first order (index 0) is labeled #1.
        orderBinding.restaurantText.text = "Заказ #${index + 1}"
        orderBinding.addressText.text = order.client.name
        orderBinding.priceText.text = order.client.phone

        val orderActionListener = OrderActionListener(this, order, 0)

        orderBinding.imageView.setOnClickListener(orderActionListener)

        val orderProducts = order.orderProducts
        // A null product list shows a count of 0 and adds no product rows.
        orderBinding.amountText.text = "Продукты (x${orderProducts?.size ?: 0})"

        val container = orderBinding.container

        // Each product adds one title/value row to the card's container.
        orderProducts?.forEach { orderProduct ->
            val orderContainerBinding = ViewTitleValueBinding.inflate(
                LayoutInflater.from(context), null, false
            )

            orderContainerBinding.titleText.text = orderProduct.describe()

            orderContainerBinding.valueText.text = "x${orderProduct.count}, ${orderProduct.amount} TJS"

            // Передаем вес 2 для титульного текста
            val paramsTitle = orderContainerBinding.titleText.layoutParams as LinearLayout.LayoutParams
            paramsTitle.weight = 2f
            orderContainerBinding.titleText.layoutParams = paramsTitle

            container.addView(orderContainerBinding.rootLayout)
        }

        orderBinding.timeText.text = "${order.amount} TJS"
        // A null delivery amount falls back to 0f, which shows as "0.0 TJS".
        orderBinding.commentText.text = "${order.deliveryAmount ?: 0f} TJS"
        orderBinding.nameText.text = order.comment ?: ""
        orderBinding.idText.text = order.formatAmount()
        orderBinding.valueText.text = order.clientAddress.address.name

        val point = order.point
        orderBinding.labelText.text = point.name
        orderBinding.countText.text = point.address.name
        orderBinding.clientText.text = order.courierStatusInOrder.status.getTitle()

        val pointToClientActionListener = OrderActionListener(this, order, 1)
        orderBinding.clientText.setOnClickListener(pointToClientActionListener)
        orderBinding.clientText.setOnTouchListener(ViewTouchListener(1, orderBinding.clientText))

        val pointToPointActionListener = OrderActionListener(this, order, 2)
        orderBinding.distanceText.setOnClickListener(pointToPointActionListener)
        orderBinding.distanceText.setOnTouchListener(ViewTouchListener(1, orderBinding.distanceText))

        // For new orders and orders waiting for acceptance, the listed fields are hidden, yet the
        // card is still added to the layout below.
        if (order.status in listOf(Status.ORDER_WAITING_FOR_COURIER_TO_ACCEPT, Status.ORDER_NEW)) {
            listOf(
                orderBinding.dateText,
                orderBinding.addressText,
                orderBinding.subtitleText,
                orderBinding.priceText,
                orderBinding.imageView,
                orderBinding.amountText,
                orderBinding.container,
                orderBinding.phoneText,
                orderBinding.nameText,
                orderBinding.itemsText,
                orderBinding.idText,
                orderBinding.titleText,
                orderBinding.valueText,
                orderBinding.noteText,
                orderBinding.labelText,
                orderBinding.totalText,
                orderBinding.countText,
                orderBinding.etaText,
                orderBinding.clientText,
                orderBinding.distanceText,
            ).forEach { it.visibility = View.GONE }
        }

        // Each order card is followed by a spacer, so n orders add 2n child views.
        layout.addView(orderBinding.rootLayout)
        layout.addView(MapsHelper.createSpacer(requireContext()))
    }

    /**
     * Only the GPS provider counts, so network-only location is treated as off. The side effect is
     * a non-cancelable dialog on each call that finds GPS off, so two calls stack two dialogs.
     */
    fun isGpsEnabled(): Boolean {
        val locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        if (!isGpsEnabled) {
            AlertDialog.Builder(requireActivity())
                .setMessage("На вашем устройстве отключен GPS. Хотите включить его?")
                .setCancelable(false)
                .setPositiveButton("Перейти в настройки", GpsSettingsListener(this))
                .setNegativeButton("Отмена", CancelDialogListener(0))
                .show()
            return false
        }
        return true
    }

    fun hideOrderPanel() {
        // Returns early when the fragment is detached, so the binding is not read.
        if (!isAdded) return
        // Requires bottomSheetBehavior, which is set only on the permitted setup path in
        // onViewCreated; if that path did not run, the !! throws.
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
        binding.thirdPanel.removeAllViews()
        binding.slideToActView.visibility = View.GONE
        binding.slideToActView.resetSlider()
    }

    // Closes the open info windows; the selected order is cleared by the caller.
    fun clearSelection() {
        markers.forEach { it.hideInfoWindow() }
    }

    fun showAvailableOrders() {
        if (!isAdded) return
        val container = binding.thirdPanel
        // Clearing first keeps repeated calls from stacking duplicate rows.
        container.removeAllViews()
        binding.orderStepView.visibility = View.GONE
        // If no list has been posted yet, the panel stays empty with the step view hidden, the
        // same as for an empty list.
        val orders = orderViewModel.availableOrders.value ?: return
        orders.forEachIndexed { index, order ->
            val orderBinding = ViewOrderAvailableBinding.inflate(layoutInflater, container, false)

            orderBinding.orderIdText.text = "Заказ #${index + 1}"
            orderBinding.addressText.text = order.id
            // joinToString uses its default ", " separator, so two orders show as their two
            // transformed strings joined by a comma and a space.
            orderBinding.priceText.text = order.orders.joinToString(transform = OrderTransform(3))

            val orderActionListener = AvailableOrderClickListener(this, 3, order)

            orderBinding.rootLayout.setOnClickListener(orderActionListener)

            container.addView(orderBinding.rootLayout)
        }
    }

}
