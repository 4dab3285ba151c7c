package app.measurement;

/**
 * What com.bumptech.glide.f_2(29) wraps: it holds p6.d_2.h.
 */
public final class Q_2 {
    public final p6.d_2 value;

    public Q_2(p6.d_2 value) {
        this.value = value;
    }
}
