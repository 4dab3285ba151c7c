package app.menu;

/**
 * AppCompat's ActionMenuView.OnMenuItemClickListener; ToolbarMenuViewClickListener is the one com.bumptech.glide.f_2 reads.
 */
public interface MenuViewItemClickListener {
}
