package app.menu;

/**
 * AppCompat's SubMenuBuilder as CallbackHolder uses it: O is the parent menu, P the item
 * that opens this sub-menu.
 */
public class SubMenuNode extends MenuNode {
    public MenuNode O;
    public MenuItemNode P;
}
