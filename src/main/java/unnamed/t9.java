package unnamed;

import com.ramcosta.composedestinations.navigation.DestinationsNavOptionsBuilder;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks without arguments merged into one class; {@code which} picks the body. Only the cases
 * that the code in the build creates are written: the web pages' back actions of SettingsScreens
 * (15 terms, 16 additional information, 17 web account, 18 privacy), each leaving the page for the
 * screen below it; and AppUtils' account screens' ways on (ButtonGroup, ToggleGroup, ActionRow):
 * 2 to sign-up, 3 to forgot-password, 4 signed in and 7 signed up (on to the main tabs, leaving
 * the signed-out screens), 5 back from forgot-password, 6 to sign-in.
 */
public final class t9 implements Function0 {
    public final Object capture;
    public final int which;

    public t9(Object capture, int which) {
        this.capture = capture;
        this.which = which;
    }

    /** Navigation with no options. */
    private static final Function1<DestinationsNavOptionsBuilder, Unit> NO_OPTIONS = builder -> Unit.INSTANCE;

    /** Navigation that takes the signed-out screens (the welcome graph) off the back stack. */
    private static final Function1<DestinationsNavOptionsBuilder, Unit> LEAVE_SIGNED_OUT = builder -> {
        builder.popUpTo(new RouteDirection("welcome"), popUpTo -> {
            popUpTo.setInclusive(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    };

    private DestinationsNavigator navigator() {
        return (DestinationsNavigator) capture;
    }

    @Override
    public final Object invoke() {
        switch (which) {
            case 2:
                navigator().navigate(new RouteDirection("sign_up_screen"), NO_OPTIONS);
                return Unit.INSTANCE;
            case 3:
                navigator().navigate(new RouteDirection("forgot_password_screen"), NO_OPTIONS);
                return Unit.INSTANCE;
            case 4:
            case 7:
                navigator().navigate(RootStartDestination.INSTANCE, LEAVE_SIGNED_OUT); // the main screen, hosting the tabs
                return Unit.INSTANCE;
            case 6:
                navigator().navigate(new RouteDirection("sign_in_screen"), NO_OPTIONS);
                return Unit.INSTANCE;
            case 5:
            case 15:
            case 16:
            case 17:
            case 18:
                ((DestinationsNavigator) capture).navigateUp();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("t9 case " + which + " is not written");
        }
    }
}
