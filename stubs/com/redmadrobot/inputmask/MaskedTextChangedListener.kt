/*
 * Stand-in for com.redmadrobot:input-mask-android (not served), with only what the app calls.
 * A format such as "+992 ([00]) [000]-[00]-[00]" has fixed characters and "[0…]" blocks of
 * digits: the digits typed fill the blocks in order, the field shows them in the format, and the
 * value listener gets the digits alone (extracted) and the text shown (formatted).
 */
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

open class MaskedTextChangedListener(
    private val format: String,
    private val autocomplete: Boolean,
    private val field: EditText,
    private val listener: TextWatcher?,
    private val valueListener: ValueListener?
) : TextWatcher, View.OnFocusChangeListener {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String, tailPlaceholder: String)
    }

    /** The fixed characters before the first block, e.g. "+992 (". */
    private val prefix = format.substringBefore('[')
    private val slots = Regex("\\[([^]]*)]").findAll(format).sumOf { it.groupValues[1].length }
    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        listener?.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(edit: Editable) {
        if (editing) return
        val text = edit.toString()
        // The part of the prefix already in the field is not typed input.
        val fixed = text.commonPrefixWith(prefix).length
        val digits = text.substring(fixed).filter { it.isDigit() }.take(slots)
        val formatted = format(digits)
        if (formatted != text) {
            editing = true
            edit.replace(0, edit.length, formatted)
            editing = false
            field.setSelection(formatted.length)
        }
        listener?.afterTextChanged(edit)
        valueListener?.onTextChanged(digits.length == slots, digits, formatted, "")
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus && autocomplete && field.text.isEmpty()) field.setText(prefix)
    }

    /** The format as a sample, e.g. "+992 (00) 000-00-00". */
    fun placeholder(): String = format.replace("[", "").replace("]", "")

    /** Fixed characters are written up to the last digit placed (all of the prefix with autocomplete). */
    private fun format(digits: String): String {
        if (digits.isEmpty()) return if (autocomplete) prefix else ""
        val out = StringBuilder()
        val pending = StringBuilder()
        var next = 0
        var inBlock = false
        for (c in format) {
            when {
                c == '[' -> inBlock = true
                c == ']' -> inBlock = false
                inBlock -> {
                    if (next == digits.length) break
                    out.append(pending).append(digits[next++])
                    pending.setLength(0)
                }
                else -> pending.append(c)
            }
        }
        return out.toString()
    }
}
