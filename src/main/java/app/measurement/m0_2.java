package app.measurement;

/**
 * The hover task that com.bumptech.glide.f_2.e (CascadingMenuPopup's item hover) posts: it closes
 * the menu opened after the hovered one. Kind 9 is the only kind built.
 */
public final class m0_2 implements Runnable {
    private final l.e_2 next;

    public m0_2(Object owner, l.e_2 next, l.n_2 item, l.l_2 menu, int kind) {
        this.next = next;
    }

    @Override
    public void run() {
        if (next != null) {
            next.b.c(false);
        }
    }
}
