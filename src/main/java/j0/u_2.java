package j0;

/**
 * What com.bumptech.glide.f_2.o reaches: t.O() is called.
 */
public class u_2 {
    public Target t;

    public interface Target {
        void O();
    }
}
