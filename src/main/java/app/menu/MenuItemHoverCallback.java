package app.menu;

/**
 * AppCompat's MenuItemHoverListener as R8 named it: e is onItemHoverEnter, j onItemHoverExit.
 */
public interface MenuItemHoverCallback {
    void e(MenuNode menu, MenuItemNode item);

    void j(MenuNode menu, MenuItemNode item);
}
