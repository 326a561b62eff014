package unnamed;

/**
 * A tab of the main screen's bottom bar: the destination it opens, its title and its two icons
 * (shown when the tab is not selected and when it is).
 */
public abstract class TabDestination {
    public final ScreenSpec destination;
    public final int titleRes;
    public final int iconRes;
    public final int selectedIconRes;

    public TabDestination(ScreenSpec destination, int titleRes, int iconRes, int selectedIconRes) {
        this.destination = destination;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.selectedIconRes = selectedIconRes;
    }
}
