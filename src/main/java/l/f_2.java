package l;

import android.os.Handler;

import java.util.ArrayList;

/**
 * AppCompat's CascadingMenuPopup as com.bumptech.glide.f_2 uses it: u is the sub-menu hover
 * handler, w the open menus (e_2 entries).
 */
public class f_2 {
    public final Handler u;
    public final ArrayList w = new ArrayList();

    public f_2(Handler u) {
        this.u = u;
    }
}
