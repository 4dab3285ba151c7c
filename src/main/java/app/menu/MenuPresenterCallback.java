/*
 * Told when a presenter closes a menu or asks to open a sub-menu.
 */
package app.menu;

/**
 * AppCompat's MenuPresenter.Callback.
 */
public interface MenuPresenterCallback {
    void onCloseMenu(MenuNode menu, boolean closeAll);

    boolean onOpenSubMenu(MenuNode menu);
}
