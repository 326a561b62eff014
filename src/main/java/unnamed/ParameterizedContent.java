/*
 * Two-argument composable lambda that replays a captured call, chosen by kind. Kind 0 calls tk3.J
 * with content, state and block cast to yu2, cs1 and az0; any other kind calls xz2.b with av2, zv4
 * and av2 casts.
 */
package unnamed;

public final class ParameterizedContent extends tr3 implements ov2 {
    public final int kind;
    public final rv2 content;
    public final Object state;
    public final rv2 block;
    public final int changed;
    public final int changedFlags;

    @Override
    public final Object i(Object composerObject, Object flags) {
        switch (kind) {
            case 0: {
                pw2 composer = (pw2)composerObject;
                ((Number)flags).intValue();
                // changed | 1 sets bit 0 before bn0.e0: 6 becomes 7, while 7 stays 7.
                tk3.J((yu2)content, (cs1)state, (az0)block, composer, bn0.e0(changed | 1), changedFlags);
                return s18.a;
            }
            default: {
                pw2 composer = (pw2)composerObject;
                ((Number)flags).intValue();
                xz2.b((av2)content, (zv4)state, (av2)block, composer, bn0.e0(changed | 1), changedFlags);
                return s18.a;
            }
        }
    }

    public ParameterizedContent(rv2 content, Object state, rv2 block, int changed, int changedFlags, int kind) {
        // super(2) matches the two arguments that i receives.
        super(2);
        this.kind = kind;
        this.content = content;
        this.state = state;
        this.block = block;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }
}
