package app.menu;

/**
 * A listener com.bumptech.glide.f_2 implements with no-ops: h(int), i(int), l(int, float).
 */
public interface IntValueListener {
    void h(int value);

    void i(int value);

    void l(int value, float amount);
}
