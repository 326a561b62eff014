/*
 * A home tab destination with a shared instance: every HomeDestination equals every other one, all
 * hash to one fixed constant, and each prints as Home.
 */
package unnamed;

public final class HomeDestination
extends TabDestination {
    /**
     * The shared instance, built from the home screen route and three resource ids that are passed
     * unchanged to the tab constructor.
     */
    public static final HomeDestination HOME = new HomeDestination(ScreenDestination.HOME_SCREEN, 2131951792, 2131231124, 2131231123);

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The class declares no fields of its own, so equality depends only on the type; inherited
        // tab state is never compared.
        if (!(object instanceof HomeDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 86706190;
    }

    @Override
    public final String toString() {
        return "Home";
    }

    public HomeDestination(ScreenSpec route, int titleRes, int iconRes, int selectedIconRes) {
        super(route, titleRes, iconRes, selectedIconRes);
    }
}
