package m;

/**
 * Toolbar's click listener for its ActionMenuView: p is the toolbar.
 */
public class Q0_2 implements n_2 {
    public ToolbarState p;
}
