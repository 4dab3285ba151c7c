package j0;

/**
 * An entry of a menu host's providers: a.o() is true when the provider handled the item.
 */
public class A_2 {
    public Provider a;

    public interface Provider {
        boolean o();
    }
}
