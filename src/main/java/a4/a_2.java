package a4;

/**
 * The input-mask value listener (input-mask's MaskedTextChangedListener.ValueListener, without its
 * maskFilled argument) as com.bumptech.glide.f_2 implements it.
 */
public interface a_2 {
    void a(String extractedValue, String formattedValue, String tailPlaceholder);
}
