package app.menu;

/**
 * AppCompat's MenuPresenter.Callback as R8 named it: b is onCloseMenu, c onOpenSubMenu.
 */
public interface MenuPresenterCallback {
    void b(MenuNode menu, boolean closeAll);

    boolean c(MenuNode menu);
}
