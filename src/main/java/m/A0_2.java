package m;

/**
 * AppCompat's MenuItemHoverListener as R8 named it: e is onItemHoverEnter, j onItemHoverExit.
 */
public interface A0_2 {
    void e(l.l_2 menu, l.n_2 item);

    void j(l.l_2 menu, l.n_2 item);
}
