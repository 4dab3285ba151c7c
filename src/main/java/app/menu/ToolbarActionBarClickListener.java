package app.menu;

import android.view.Window;

/**
 * AppCompat's ToolbarActionBar item-click listener: p.d.p is the window callback that gets the
 * item as an options-panel selection.
 */
public class ToolbarActionBarClickListener implements ToolbarMenuItemClickListener {
    public ActionBar p;

    public static class ActionBar {
        public WindowCallbacks d;
    }

    public static class WindowCallbacks {
        public Window.Callback p;
    }
}
