package callbacks;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

/**
 * Value listener of the phone mask on the profile settings screen. The screen reads the field's
 * text when saving, so a change of the masked value needs no action here.
 */
public final class MaskListener implements MaskedTextChangedListener.ValueListener {
    public final int kind;

    public MaskListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue, String tailPlaceholder) {
    }
}
