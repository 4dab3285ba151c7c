package tj.teztar.deliver.ui.profile

import a4.c_2
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.MaskListener
import com.redmadrobot.inputmask.helper.a_2
import app.hilt.fragments.HiltFragmentBase
import app.hilt.fragments.ObserverAdapter
import app.ui.listeners.DateSetListener
import app.ui.listeners.ProfileResultCallback
import listeners.ProfileSettingsFragmentArgs
import app.ui.listeners.SettingsClickListener
import app.ui.listeners.ShowDialogClickListener
import observers.ResultObserver
import java.text.SimpleDateFormat
import java.util.Calendar
import tj.teztar.deliver.databinding.ProfileSettingsFragmentBinding

class ProfileSettingsFragment : HiltFragmentBase(8) {

    private val viewModel: ProfileViewModel by activityViewModels()
    private val _binding: ProfileSettingsFragmentBinding by viewBinding()
    val args: ProfileSettingsFragmentArgs by navArgs()
    /**
     * The calendar is captured once, when the fragment is created.
     */
    private val calendar = Calendar.getInstance()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        _binding.saveButton.setOnClickListener(SettingsClickListener(this, 0))
        // All of these views start disabled, including subtitleText, the date field.
        listOf(
            _binding.passwordLayout,
            _binding.nameLayout,
            _binding.addressLayout,
            _binding.cityLayout,
            _binding.subtitleText
        ).forEach {
            it.isEnabled = false
        }
        // Маска ввода телефона и подсказка-образец
        val cityInput = _binding.cityInput
        // The same watcher formats text changes and reacts to focus changes, so it must be
        // registered as both listeners.
        val cityFormatWatcher = c_2(emptyList(), emptyList(), cityInput, MaskListener(29))
        cityInput.addTextChangedListener(cityFormatWatcher)
        cityInput.onFocusChangeListener = cityFormatWatcher
        _binding.cityInput.hint =
            a_2.a(cityFormatWatcher.b(cityFormatWatcher.p, cityFormatWatcher.r).a, "")

        // The picker opens on today's date, not on the birth date shown in subtitleText.
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            DateSetListener(0, this),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        _binding.subtitleText.setOnClickListener(ShowDialogClickListener(datePickerDialog, 0))

        // The server format is yyyy-MM-dd and the shown format is dd.MM.yyyy. For example,
        // "1995-03-07" is shown as "07.03.1995". Both formats use the device's default locale.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val inputDateFormat = SimpleDateFormat("dd.MM.yyyy")
        viewModel.loading.observe(viewLifecycleOwner, ObserverAdapter(ProfileResultCallback(this, 0), 7))
        viewModel.errorMessage.observe(viewLifecycleOwner, ObserverAdapter(ProfileResultCallback(this, 1), 7))
        viewModel.updateResult.observe(viewLifecycleOwner, ObserverAdapter(ResultObserver(4), 7))
        viewModel.profileImage.observe(viewLifecycleOwner, ObserverAdapter(ProfileResultCallback(this, 2), 7))

        // The view names do not match the data: surname goes to passwordInput, patronymic to
        // addressInput and the phone number to cityInput.
        _binding.passwordInput.setText(args.info.surname)
        _binding.nameInput.setText(args.info.name)
        _binding.addressInput.setText(args.info.patronymic)
        _binding.cityInput.setText(args.info.phoneNumber)
        // A null or blank birth date falls back to "1970-01-01", shown as 01.01.1970. A non-blank
        // string in any other format makes parse throw ParseException.
        val date = dateFormat.parse(
            if (args.info.dateOfBirth.isNullOrBlank()) "1970-01-01" else args.info.dateOfBirth.toString()
        )
        _binding.subtitleText.setText(
            inputDateFormat.format(date)
        )

        _binding.rootLayout.setOnClickListener(SettingsClickListener(this, 1))
        _binding.confirmButton.setOnClickListener(ProfileClickListener(1, this))

    }
}
