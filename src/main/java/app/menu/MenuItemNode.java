package app.menu;

/**
 * AppCompat's MenuItemImpl; CallbackHolder only passes it on.
 */
public class MenuItemNode {
}
