package app.menu;

/**
 * Toolbar's click listener for its ActionMenuView: p is the toolbar.
 */
public class ToolbarMenuViewClickListener implements MenuViewItemClickListener {
    public ToolbarState p;
}
