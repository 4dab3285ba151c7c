package app.menu;

/**
 * A listener CallbackHolder implements with no-ops: h(int), i(int), l(int, float).
 */
public interface IntValueListener {
    void h(int value);

    void i(int value);

    void l(int value, float amount);
}
