package k2;

/**
 * A result callback com.bumptech.glide.f_2 implements: m takes the result.
 */
public interface e_2 {
    void m(Object result);
}
