package app.menu;

/**
 * AppCompat's ActionMenuPresenter as CallbackHolder uses it: t is its presenter callback,
 * r its menu.
 */
public class ActionMenuPresenterState {
    public MenuPresenterCallback t;
    public MenuNode r;
}
