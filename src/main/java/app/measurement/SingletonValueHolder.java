package app.measurement;

/**
 * What com.bumptech.glide.f_2(29) wraps: it holds SingletonValue.h.
 */
public final class SingletonValueHolder {
    public final SingletonValue value;

    public SingletonValueHolder(SingletonValue value) {
        this.value = value;
    }
}
