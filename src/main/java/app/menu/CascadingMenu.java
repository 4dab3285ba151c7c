package app.menu;

import android.os.Handler;

import java.util.ArrayList;

/**
 * AppCompat's CascadingMenuPopup as CallbackHolder uses it: u is the sub-menu hover
 * handler, w the open menus (CascadingMenuInfo entries).
 */
public class CascadingMenu {
    public final Handler u;
    public final ArrayList w = new ArrayList();

    public CascadingMenu(Handler u) {
        this.u = u;
    }
}
