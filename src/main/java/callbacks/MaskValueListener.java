package callbacks;

/**
 * The input-mask value listener (input-mask's MaskedTextChangedListener.ValueListener, without its
 * maskFilled argument) as CallbackHolder implements it.
 */
public interface MaskValueListener {
    void onTextChanged(String extractedValue, String formattedValue, String tailPlaceholder);
}
