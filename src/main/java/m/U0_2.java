package m;

/**
 * AppCompat's Toolbar.OnMenuItemClickListener; h.G_2 is the one com.bumptech.glide.f_2 reads.
 */
public interface U0_2 {
}
