package h;

import android.view.Window;

/**
 * AppCompat's ToolbarActionBar item-click listener: p.d.p is the window callback that gets the
 * item as an options-panel selection.
 */
public class G_2 implements m.U0_2 {
    public ActionBar p;

    public static class ActionBar {
        public WindowCallbacks d;
    }

    public static class WindowCallbacks {
        public Window.Callback p;
    }
}
