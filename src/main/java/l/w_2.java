package l;

/**
 * AppCompat's MenuPresenter.Callback as R8 named it: b is onCloseMenu, c onOpenSubMenu.
 */
public interface w_2 {
    void b(l_2 menu, boolean closeAll);

    boolean c(l_2 menu);
}
