package app.menu;

/**
 * AppCompat's Toolbar.OnMenuItemClickListener; ToolbarActionBarClickListener is the one CallbackHolder reads.
 */
public interface ToolbarMenuItemClickListener {
}
