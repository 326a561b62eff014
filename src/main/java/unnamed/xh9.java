package unnamed;

/**
 * The SettingsScreens subclass whose text is its value's ({@code kind} 4 in SettingsScreens'
 * toString).
 */
public class xh9 extends SettingsScreens {
    public final Object r;

    public xh9(Object r) {
        this.r = r;
    }
}
