/*
 * Shows the profile edit form and fills it from the Info passed in the navigation arguments.
 * Password, name, address, city and date-of-birth views start disabled, the phone field takes a
 * nine-digit mask, and tapping the date field opens a date picker. Loading, errors, the update
 * result and the profile image come from the ProfileViewModel shared with the activity. Each
 * callback is a listener or ProfileResultCallback case chosen by index.
 */
package tj.teztar.deliver.ui.profile

import com.redmadrobot.inputmask.MaskedTextChangedListener
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.MaskListener
import app.hilt.fragments.HiltFragmentBase
import app.hilt.fragments.ObserverAdapter
import app.ui.listeners.DateSetListener
import app.ui.listeners.ProfileResultCallback
import app.ui.listeners.SettingsClickListener
import app.ui.listeners.ShowDialogClickListener
import observers.ResultObserver
import java.text.SimpleDateFormat
import java.util.Calendar
import tj.teztar.deliver.databinding.ProfileSettingsFragmentBinding

class ProfileSettingsFragment : HiltFragmentBase(8) {

    val viewModel: ProfileViewModel by activityViewModels()
    private val _binding: ProfileSettingsFragmentBinding by viewBinding()
    val binding: ProfileSettingsFragmentBinding get() = _binding
    val args: ProfileSettingsFragmentArgs by navArgs()
    /**
     * Created with the fragment, so the date picker starts on the day this fragment was built, not
     * when the view was shown.
     */
    @JvmField val calendar = Calendar.getInstance()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        _binding.saveButton.setOnClickListener(SettingsClickListener(this, 0))
        // All of these views start disabled, including dateOfBirthField, the date field.
        listOf(
            _binding.passwordLayout,
            _binding.nameLayout,
            _binding.addressLayout,
            _binding.cityLayout,
            _binding.dateOfBirthField
        ).forEach {
            it.isEnabled = false
        }
        // Маска ввода телефона и подсказка-образец
        val cityInput = _binding.phoneField
        // The mask takes exactly nine digits, which matches the nine characters filled in from
        // args below; the variable named cityInput is the phone field.
        val cityFormatWatcher = MaskedTextChangedListener("[000000000]", false, cityInput, null, MaskListener(29))
        cityInput.addTextChangedListener(cityFormatWatcher)
        // The same watcher serves as the focus listener, since the mask library reacts to focus
        // changes as well as to text changes.
        cityInput.onFocusChangeListener = cityFormatWatcher
        // The hint is the mask's own placeholder, so it stays in step with the format string
        // above.
        _binding.phoneField.hint =
            cityFormatWatcher.placeholder()

        // The picker opens on today's date, not on the birth date shown in dateOfBirthField.
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            DateSetListener(0, this),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // One dialog is built per view creation and reused for every tap on the date field.
        _binding.dateOfBirthField.setOnClickListener(ShowDialogClickListener(datePickerDialog, 0))

        // Birth dates come as yyyy-MM-dd and are shown as dd.MM.yyyy, for example 1995-03-07
        // becomes 07.03.1995; both formats use the device's default locale and time zone.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val inputDateFormat = SimpleDateFormat("dd.MM.yyyy")
        viewModel.loading.observe(viewLifecycleOwner, ObserverAdapter(ProfileResultCallback(this, 0), 7))
        viewModel.errorMessage.observe(viewLifecycleOwner, ObserverAdapter(ProfileResultCallback(this, 1), 7))
        viewModel.updateResult.observe(viewLifecycleOwner, ObserverAdapter(ResultObserver(4), 7))
        viewModel.profileImage.observe(viewLifecycleOwner, ObserverAdapter(ProfileResultCallback(this, 2), 7))

        // The server's number carries the 992 code; the field shows its last nine digits.
        _binding.surnameField.setText(args.info.surname)
        _binding.nameField.setText(args.info.name)
        _binding.patronymicField.setText(args.info.patronymic)
        // A number shorter than nine characters is shown whole.
        _binding.phoneField.setText(args.info.phoneNumber.takeLast(9))
        // A null or blank date falls back to 1970-01-01, shown as 01.01.1970; parse reads only a
        // leading yyyy-MM-dd part and throws ParseException when the text does not start that way.
        val date = dateFormat.parse(
            if (args.info.dateOfBirth.isNullOrBlank()) "1970-01-01" else args.info.dateOfBirth.toString()
        )
        _binding.dateOfBirthField.setText(
            inputDateFormat.format(date)
        )

        _binding.rootLayout.setOnClickListener(SettingsClickListener(this, 1))
        _binding.confirmButton.setOnClickListener(ProfileClickListener(1, this))

    }
}
