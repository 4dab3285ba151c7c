package app.menu;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The fields of the shipped build's Toolbar that CallbackHolder reads under their R8 names (V the
 * menu host, whose r holds the menu providers as MenuProviderEntry; a0 the item-click listener);
 * the served Toolbar keeps them package-private under other names, so CallbackHolder reads them
 * here.
 */
public class ToolbarState {
    public final MenuHost V = new MenuHost();
    public ToolbarMenuItemClickListener a0;

    public static class MenuHost {
        public final CopyOnWriteArrayList r = new CopyOnWriteArrayList();
    }
}
