package tj.teztar.deliver.ui.registration

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.hilt.fragments.HiltFragmentBase
import app.registration.RegistrationClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import tj.teztar.deliver.R
import tj.teztar.deliver.databinding.RegistrationFragmentBinding
import kotlin.reflect.KProperty

@AndroidEntryPoint
class RegistrationFragment(

) : HiltFragmentBase(
    9
) {

    /**
     * Holds the picked birth date. The dialog opens at this calendar's value, which is today when
     * the fragment is created.
     */
    @JvmField val calendar: Calendar = Calendar.getInstance()

    val binding by viewBinding<RegistrationFragmentBinding>()
    private val viewModel: RegistrationViewModel by activityViewModels ()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                // Store the picked date and show it in the dd.MM.yyyy form the request expects
                calendar.set(year, month, dayOfMonth)
                // The picker's month is 0-based, as Calendar.set expects. Picking 5 March 2000
                // shows "05.03.2000".
                binding.dateInput.setText(SimpleDateFormat("dd.MM.yyyy").format(calendar.time))
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // Tapping the birthday field opens the date picker.
        binding.dateInput.setOnClickListener { datePickerDialog.show() }


        // Any emission re-enables the button, whether true or false. The request paths emit only
        // after an error.
        viewModel.navigation.observe(viewLifecycleOwner, Observer {
            binding.registerButton.isEnabled = true
        })
        // The form is checked, then the code screen takes it (RegistrationClickListener).
        binding.registerButton.setOnClickListener(RegistrationClickListener(this, 0))
        viewModel.resultData.observe(viewLifecycleOwner, Observer { message ->
            // Null while a code screen has cleared the previous code and waits for its own.
            if (message == null) return@Observer
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        })

        binding.titleText.setOnClickListener {
            // Toggles between the two titles. Any other current text becomes the register title.
            binding.titleText.text = if (binding.titleText.text.toString() == getString(R.string.register))
                getString(R.string.full_registr_title) else getString(R.string.register)
        }


    }

    companion object {
        @JvmField val bindingProperties = arrayOf<KProperty<*>>(RegistrationFragment::binding)
    }
}
