/*
 * Builds the courier profile screen from one ProfileViewModel shared with the host activity.
 * onViewCreated sets the toolbar title, wires clicks on the back button, content area, avatar and
 * icon to ProfileMenuClickListener cases chosen by index, and sends status-text clicks to
 * ProfileClickListener. It then asks the view model to refresh courier info, statistics and
 * balance each time the view is created. The view model's LiveData values, plus a one-off phone
 * value, reach ProfileObserver cases through ObserverAdapter.
 */
package tj.teztar.deliver.ui.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.activity.result.contract.ActivityResultContracts
import app.hilt.fragments.HiltFragmentBase
import app.hilt.fragments.ObserverAdapter
import app.ui.listeners.ProfileMenuClickListener
import app.ui.listeners.ProfileObserver
import tj.teztar.deliver.data.models.Info
import tj.teztar.deliver.databinding.FragmentProfileBinding
import widgets.ViewTouchListener

class ProfileFragment : HiltFragmentBase(7) {

    private val _binding by viewBinding<FragmentProfileBinding>()
    val binding: FragmentProfileBinding get() = _binding

    /**
     * Scoped to the host activity, so fragments there that also use activityViewModels, such as
     * ProfileSettingsFragment, get this same instance.
     */
    val viewModel: ProfileViewModel by activityViewModels()

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is started.
     */
    @JvmField val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ImagePickResultCallback(this))

    @JvmField var courierInfo: Info? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        _binding.toolbar.backButton.setOnClickListener(ProfileMenuClickListener(this, 0))
        _binding.toolbar.titleText.text = "Профиль"

        _binding.contentLayout.setOnClickListener(
            ProfileMenuClickListener(
                this,
                1
            )
        )
        val avatarImage = _binding.avatarImage
        avatarImage.setOnTouchListener(
            ViewTouchListener(
                1,
                avatarImage
            )
        )
        _binding.avatarImage.setOnClickListener(
            ProfileMenuClickListener(
                this,
                2
            )
        )

        viewModel.loading.observe(viewLifecycleOwner, ObserverAdapter(ProfileObserver(this, 2), 6))
        // These three requests run again every time the view is created, for example on returning
        // from the back stack.
        viewModel.refreshCourierInfo()
        viewModel.getCourierStatistics()
        viewModel.getBalance()

        viewModel.run {
            // A new LiveData is built on each view creation from the stored "phone" value, or an
            // empty string when none is stored; postValue delivers it later on the main thread,
            // and it is not updated if the preference changes.
            MutableLiveData<String>().apply {
                postValue(preferencesManager.preferences.getString("phone", "").toString())
            }
        }.observe(viewLifecycleOwner, ObserverAdapter(ProfileObserver(this, 3), 6))

        viewModel.courierInfo.observe(viewLifecycleOwner, ObserverAdapter(ProfileObserver(this, 4), 6))

        viewModel.selectedStatus.observe(viewLifecycleOwner, ObserverAdapter(ProfileObserver(this, 5), 6))

        _binding.iconImage.setOnClickListener(
            ProfileMenuClickListener(
                this,
                3
            )
        )

        _binding.statusText.setOnClickListener(
            ProfileClickListener(
                0,
                this
            )
        )

        viewModel.year.observe(viewLifecycleOwner, ObserverAdapter(ProfileObserver(this, 0), 6))
        viewModel.balanceView.observe(viewLifecycleOwner, ObserverAdapter(ProfileObserver(this, 1), 6))

    }
}
