/*
 * Callback a menu tells when an item is selected or its mode changes.
 */
package app.menu;

import android.view.MenuItem;

/**
 * AppCompat's MenuBuilder.Callback.
 */
public interface MenuCallback {
    boolean onMenuItemSelected(MenuNode menu, MenuItem item);

    void onMenuModeChange(MenuNode menu);
}
