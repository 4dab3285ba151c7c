package app.menu;

/**
 * AppCompat's Toolbar.OnMenuItemClickListener; ToolbarActionBarClickListener is the one com.bumptech.glide.f_2 reads.
 */
public interface ToolbarMenuItemClickListener {
}
