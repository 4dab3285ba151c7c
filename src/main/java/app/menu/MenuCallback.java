package app.menu;

import android.view.MenuItem;

/**
 * AppCompat's MenuBuilder.Callback as R8 named it: d is onMenuItemSelected, g onMenuModeChange.
 */
public interface MenuCallback {
    boolean d(MenuNode menu, MenuItem item);

    void g(MenuNode menu);
}
