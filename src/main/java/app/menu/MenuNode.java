package app.menu;

/**
 * AppCompat's MenuBuilder as CallbackHolder uses it: k is getRootMenu, c close.
 */
public class MenuNode {
    public MenuNode k() {
        return this;
    }

    /** Closes the menu; this copy has no views to close. */
    public void c(boolean closeAll) {
    }
}
