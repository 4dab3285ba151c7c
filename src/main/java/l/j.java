package l;

import android.view.MenuItem;

/**
 * AppCompat's MenuBuilder.Callback as R8 named it: d is onMenuItemSelected, g onMenuModeChange.
 */
public interface j {
    boolean d(l_2 menu, MenuItem item);

    void g(l_2 menu);
}
