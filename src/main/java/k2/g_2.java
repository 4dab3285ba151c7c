package k2;

/**
 * What com.bumptech.glide.f_2.m reaches through its nested f_2: a.m() is called on a result.
 */
public class g_2 {
    public Listener a;

    public interface Listener {
        void m();
    }
}
