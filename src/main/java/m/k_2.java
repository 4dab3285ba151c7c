package m;

/**
 * AppCompat's ActionMenuPresenter as com.bumptech.glide.f_2 uses it: t is its presenter callback,
 * r its menu.
 */
public class k_2 {
    public l.w_2 t;
    public l.l_2 r;
}
