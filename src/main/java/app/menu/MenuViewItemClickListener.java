package app.menu;

/**
 * AppCompat's ActionMenuView.OnMenuItemClickListener; ToolbarMenuViewClickListener is the one CallbackHolder reads.
 */
public interface MenuViewItemClickListener {
}
