package app.menu;

/**
 * An entry of a menu host's providers: a.o() is true when the provider handled the item.
 */
public class MenuProviderEntry {
    public Provider a;

    public interface Provider {
        boolean o();
    }
}
