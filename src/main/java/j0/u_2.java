package j0;

/**
 * What CallbackHolder.o reaches: t.O() is called.
 */
public class u_2 {
    public Target t;

    public interface Target {
        void O();
    }
}
