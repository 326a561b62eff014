/*
 * Callback whose c() either finishes hiding the owner's d view and releases its k and j pair (kind
 * 0), or, for any other kind, clears s and requests layout on d.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ViewHideRunnable extends pg7 {
    public final sf8 owner;
    public final int kind;

    @Override
    public final void c() {
        switch (kind) {
            case 0: {
                // Translations on g and d are reset only when o is set and g exists.
                if (owner.o && owner.g != null) {
                    owner.g.setTranslationY(0.0F);
                    owner.d.setTranslationY(0.0F);
                }

                // 8 is View.GONE, so d leaves layout instead of only becoming invisible.
                owner.d.setVisibility(8);
                owner.d.setTransitioning(false);
                owner.s = null;
                if (owner.k != null) {
                    // j and k are nulled after b(j), so a second run skips this call.
                    owner.k.b(owner.j);
                    owner.j = null;
                    owner.k = null;
                }

                if (owner.c != null) {
                    WeakHashMap viewMap = na8.a;
                    owner.c.requestApplyInsets();
                }
                break;
            }
            default: {
                owner.s = null;
                owner.d.requestLayout();
            }
        }
    }

    public ViewHideRunnable(sf8 owner, int kind) {
        super();
        this.owner = owner;
        this.kind = kind;
    }
}
