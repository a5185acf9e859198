package unnamed;

/**
 * A tab's title with its icons for the selected and unselected states.
 */
public class TabItem {
    public final String title;
    public final int selectedIcon;
    public final int unselectedIcon;

    public TabItem(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }
}
