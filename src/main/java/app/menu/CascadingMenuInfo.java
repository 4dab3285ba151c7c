package app.menu;

/**
 * CascadingMenuPopup's CascadingMenuInfo: b is the menu shown.
 */
public class CascadingMenuInfo {
    public MenuNode b;
}
