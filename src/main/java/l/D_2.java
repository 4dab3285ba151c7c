package l;

/**
 * AppCompat's SubMenuBuilder as com.bumptech.glide.f_2 uses it: O is the parent menu, P the item
 * that opens this sub-menu.
 */
public class D_2 extends l_2 {
    public l_2 O;
    public n_2 P;
}
