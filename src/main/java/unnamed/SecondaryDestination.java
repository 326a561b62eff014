package unnamed;

/** The main screen's second tab: the profile (profile_screen), drawn with a vector icon (no drawable). */
public final class SecondaryDestination extends TabDestination {
    public static final SecondaryDestination INSTANCE = new SecondaryDestination();

    private SecondaryDestination() {
        super(MainTabsSecondDestination.INSTANCE, co.eltemex.live.R.string.profile_tab_title, 0, 0);
    }
}
