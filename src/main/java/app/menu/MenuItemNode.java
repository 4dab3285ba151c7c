package app.menu;

/**
 * AppCompat's MenuItemImpl; com.bumptech.glide.f_2 only passes it on.
 */
public class MenuItemNode {
}
