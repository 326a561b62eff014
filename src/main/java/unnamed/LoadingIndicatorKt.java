/*
 * Two composer-driven functions. drawIndicator tracks change flags for its own parameters, fills
 * in a default content color when bit 8 of defaults is set, and hands the remaining flags to
 * drawIndicatorContent. That function wraps the three az0 contents in one lambda and passes it to
 * rf7.a. Both skip their body when the flags show nothing changed, and both store an object
 * holding their arguments on the scope returned by composer.t().
 */
package unnamed;

public abstract class LoadingIndicatorKt {
    public static final vx7 ANIMATION_SPEC;

    static {
        ad1 easing = k02.a;
        qu8.S(250, 0, easing, 2);
        ANIMATION_SPEC = qu8.S(250, 0, easing, 2);
    }

    public static final void drawIndicator(int index, zv4 modifier, long color, long contentColor, az0 first, az0 second, az0 third, pw2 composer, int changed, int defaults) {
        composer.b0(-1199178586);
        // change flags for the tracked parameters
        int dirty = changed | (composer.d(index) ? 4 : 2) | (composer.f(modifier) ? 32 : 16) | (composer.e(color) ? 256 : 128);
        int contentColorFlag;
        // The higher flag 2048 is used only when contentColor was supplied (bit 8 of defaults
        // clear) and composer.e returns true.
        if ((defaults & 8) == 0 && composer.e(contentColor)) {
            contentColorFlag = 2048;
        } else {
            contentColorFlag = 1024;
        }
        int strokeCap = dirty | contentColorFlag;
        // Skips only if bit 0 is clear, bits 1, 4, 7, 10, 13, 16 and 19 are all set (for example
        // 2|16|128|1024 for the four tracked values), and composer.C() is true.
        if ((0x92493 & strokeCap) == 599186 && composer.C()) {
            composer.T();
        } else {
            composer.V();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.T();
                if ((defaults & 8) != 0) {
                    // Clearing 0x1c00 drops contentColor's slot, bits 10 to 12.
                    strokeCap &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                // default content color
                contentColor = jv0.d(dy5.b, composer);
                strokeCap &= ~0x1c00;
            }
            composer.q();
            // Shifting right by 3 drops the index slot, so modifier's 16/32 become 2/4 and match
            // the mask 6 that drawIndicatorContent checks; 0x7fffe then clears bit 0.
            drawIndicatorContent(modifier, color, contentColor, first, second, third, composer, strokeCap >> 3 & 0x7fffe);
        }
        c76 scope = composer.t();
        if (scope != null) {
            scope.d = new hi7(index, modifier, color, contentColor, first, second, third, changed, defaults);
        }
    }

    public static final void drawIndicatorContent(zv4 modifier, long color, long contentColor, az0 first, az0 second, az0 third, pw2 composer, int changed) {
        composer.b0(-160898917);
        int dirty;
        // Each slot is computed here only when the caller left it zero in changed.
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(contentColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(first) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(second) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(third) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.C()) {
            composer.T();
        } else {
            zv4 semanticsModifier = qr6.a(modifier, false, new jk6(6));
            az0 content = xl9.V(-1617702432, new ji7(third, second, first, 1), composer);
            // Shifting left by 3 moves color's bits 4-5 into 0x380 and contentColor's bits 7-8
            // into 0x1c00, the slots rf7.a reads.
            int shifted = dirty << 3;
            rf7.a(semanticsModifier, null, color, contentColor, 0.0F, 0.0F, content, composer, shifted & 0x380 | 0xc00000 | shifted & 0x1c00, 114);
        }
        c76 scope = composer.t();
        if (scope != null) {
            scope.d = new ki7(modifier, color, contentColor, first, second, third, changed);
        }
    }
}
