/*
 * Told when the pointer enters or leaves an item of a menu.
 */
package app.menu;

/**
 * AppCompat's MenuItemHoverListener.
 */
public interface MenuItemHoverCallback {
    void onItemHoverEnter(MenuNode menu, MenuItemNode item);

    void onItemHoverExit(MenuNode menu, MenuItemNode item);
}
