package helpers

import android.widget.EditText
import com.redmadrobot.inputmask.MaskedTextChangedListener

/**
 * Puts the +992 phone mask on a field; each change reports the nine digits typed and the text
 * shown, e.g. ("901234567", "+992 (90) 123-45-67").
 */
object Navigation {
    @JvmStatic
    fun attach(field: EditText, autocomplete: Boolean, onValue: (String, String) -> Any?) {
        val listener = MaskedTextChangedListener("+992 ([00]) [000]-[00]-[00]", autocomplete, field, null,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String, tailPlaceholder: String) {
                    onValue(extractedValue, formattedValue)
                }
            })
        field.addTextChangedListener(listener)
        field.onFocusChangeListener = listener
    }
}
