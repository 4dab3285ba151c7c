package p6;

/**
 * The single instance h that com.bumptech.glide.f_2(29) hands to app.measurement.Q_2.
 */
public final class d_2 {
    public static final d_2 h = new d_2();

    private d_2() {
    }
}
