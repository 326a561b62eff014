/*
 * Sets insets of one type on the builder kept by InsetsBuilderBase, first converting both the type
 * code and the values to platform form.
 */
package unnamed;

import android.graphics.Insets;

public class InsetsCompatImpl extends InsetsBuilderBase {
    public InsetsCompatImpl(WindowInsetsWrapper insetsWrapper) {
        super(insetsWrapper);
    }

    public InsetsCompatImpl() {
    }

    @Override // unnamed.InsetsBuilderBase
    public void setInsets(int type, InsetValues insetValues) {
        Insets insets;
        int typeMask = InsetTypes.toPlatform(type);
        insets = insetValues.toPlatform();
        InsetsBuilderApi.setInsets(this.builder, typeMask, insets);
    }
}
