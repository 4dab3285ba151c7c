package l;

/**
 * CascadingMenuPopup's CascadingMenuInfo: b is the menu shown.
 */
public class e_2 {
    public l_2 b;
}
