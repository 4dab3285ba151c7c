package app.menu;

/**
 * The hover task that CallbackHolder.onItemHoverEnter (CascadingMenuPopup's item hover) posts: it
 * closes the menu opened after the hovered one. Kind 9 is the only kind built.
 */
public final class SubMenuHoverTask implements Runnable {
    private final CascadingMenuInfo next;

    public SubMenuHoverTask(Object owner, CascadingMenuInfo next, MenuItemNode item, MenuNode menu, int kind) {
        this.next = next;
    }

    @Override
    public void run() {
        if (next != null) {
            next.b.close(false);
        }
    }
}
