package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.List;

/**
 * Stand-in for RedMadRobot's input-mask MaskedTextChangedListener (com.redmadrobot:input-mask-android,
 * not served here), with the members the app calls. A format is constants and [..] blocks: '0' a
 * required digit, '9' an optional digit, 'A' a required letter, 'a' an optional letter. Typed text
 * is re-written to the format, and the value listener gets the extracted characters.
 */
public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue, String tailPlaceholder);
    }

    private final String primaryFormat;
    private final EditText field;
    private final ValueListener valueListener;
    private boolean formatting;

    public MaskedTextChangedListener(String primaryFormat, List<String> affineFormats, List<Object> customNotations,
                                     EditText field, ValueListener valueListener) {
        this.primaryFormat = primaryFormat;
        this.field = field;
        this.valueListener = valueListener;
    }

    /** The format without brackets, e.g. "+992 ([00]) [000]" gives "+992 (00) 000". */
    public String placeholder() {
        return primaryFormat.replace("[", "").replace("]", "");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable edit) {
        if (formatting) {
            return;
        }
        String[] result = apply(edit.toString());
        formatting = true;
        if (!result[0].contentEquals(edit)) {
            edit.replace(0, edit.length(), result[0]);
        }
        formatting = false;
        if (valueListener != null) {
            valueListener.onTextChanged(result[2] != null, result[1], result[0], result[3]);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && field.getText().length() == 0) {
            field.setText(apply("")[0]);
            field.setSelection(field.getText().length());
        }
    }

    /** Returns {formatted, extracted, "" when every required place is filled else null, tail placeholder}. */
    private String[] apply(String text) {
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        boolean block = false;
        boolean started = false;
        int in = 0;
        int f = 0;
        for (; f < primaryFormat.length(); f++) {
            char c = primaryFormat.charAt(f);
            if (c == '[' || c == ']') {
                block = c == '[';
                continue;
            }
            if (!block) {
                // Constants lead the text and follow typed characters, but do not trail them.
                if (in < text.length()) {
                    if (text.charAt(in) == c) {
                        in++;
                    }
                } else if (started) {
                    break;
                }
                formatted.append(c);
                continue;
            }
            started = true;
            boolean digit = c == '0' || c == '9';
            while (in < text.length() && !(digit ? Character.isDigit(text.charAt(in)) : Character.isLetter(text.charAt(in)))) {
                in++;
            }
            if (in >= text.length()) {
                break;
            }
            formatted.append(text.charAt(in));
            extracted.append(text.charAt(in++));
        }
        String tail = primaryFormat.substring(f).replace("[", "").replace("]", "");
        boolean filled = tail.indexOf('0') < 0 && tail.indexOf('A') < 0;
        return new String[]{formatted.toString(), extracted.toString(), filled ? "" : null, tail};
    }
}
