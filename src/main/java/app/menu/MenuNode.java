package app.menu;

/**
 * AppCompat's MenuBuilder as CallbackHolder uses it: its root menu, and closing it.
 */
public class MenuNode {
    public MenuNode getRootMenu() {
        return this;
    }

    /** Closes the menu; this copy has no views to close. */
    public void close(boolean closeAll) {
    }
}
