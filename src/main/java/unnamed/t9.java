package unnamed;

import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks without arguments merged into one class; {@code which} picks the body. Only the cases
 * that the code in the build creates are written: the web pages' back actions of SettingsScreens
 * (15 terms, 16 additional information, 17 web account, 18 privacy), each leaving the page for the
 * screen below it. AppUtils' cases (2 to 7) come with AppUtils.
 */
public final class t9 implements Function0 {
    public final Object capture;
    public final int which;

    public t9(Object capture, int which) {
        this.capture = capture;
        this.which = which;
    }

    @Override
    public final Object invoke() {
        switch (which) {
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
