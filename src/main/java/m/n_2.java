package m;

/**
 * AppCompat's ActionMenuView.OnMenuItemClickListener; Q0_2 is the one com.bumptech.glide.f_2 reads.
 */
public interface n_2 {
}
