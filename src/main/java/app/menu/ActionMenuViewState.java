package app.menu;

/**
 * The fields of the shipped build's ActionMenuView that CallbackHolder reads under their
 * R8 names (P the item-click listener, K the menu-builder callback); the served ActionMenuView
 * keeps them package-private under other names, so CallbackHolder reads them here.
 */
public class ActionMenuViewState {
    public MenuViewItemClickListener P;
    public MenuCallback K;
}
