/*
 * Composable two-argument lambda that builds a modifier chain from the captured values and emits
 * one layout node around content. The modifier is extended by ku4.q and passed to rf7.c with
 * shape, brush, an rf7.d value from cornerRadius and borderWidth, and the converted padding. It is
 * then made clickable with interactionSource, enabled and onClick.
 */
package unnamed;

public final class BorderedBoxContent extends tr3 implements ov2 {
    public final az0 content;
    public final boolean enabled;
    public final yu2 onClick;
    public final float padding;
    public final ez4 interactionSource;
    public final zv4 modifier;
    public final bx6 shape;
    public final long cornerRadius;
    public final ub0 brush;
    public final float borderWidth;

    public BorderedBoxContent(zv4 modifier, bx6 shape, long cornerRadius, float borderWidth, ub0 brush, ez4 interactionSource, boolean enabled, yu2 onClick, float padding, az0 content) {
        super(2);
        this.modifier = modifier;
        this.shape = shape;
        this.cornerRadius = cornerRadius;
        this.borderWidth = borderWidth;
        this.brush = brush;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object i(Object composerObject, Object changed) {
        pw2 composer = (pw2)composerObject;
        // The body runs unless the low two bits of changed equal 2 and C() is true; in that case
        // only T() is called.
        if ((((Number)changed).intValue() & 3) != 2 || !composer.C()) {
            q97 current = cj3.a;
            zv4 modifier = this.modifier.g(ku4.q);
            bx6 shape = this.shape;
            long cornerRadius = this.cornerRadius;
            float borderWidth = this.borderWidth;
            long offset = rf7.d(cornerRadius, borderWidth, composer);
            // padding is converted by a0 on the lq1 that the composer provides for b21.h.
            float density = ((lq1)composer.j(b21.h)).a0(padding);
            zv4 bordered = rf7.c(modifier, shape, offset, brush, density);
            zv4 clicked = androidx.compose.foundation.b.a(bordered, interactionSource, sg6.a(false, 0L, composer, 0, 7), enabled, null, onClick, 24);
            lj4 policy = rc0.d(se0.s, true);
            int i = yf.h0(composer);
            po5 composition = composer.l();
            zv4 merged = bn0.Q(composer, clicked);

            q01.c.getClass();
            z11 factory = p01.b;

            // Emit the layout node, reusing it when the composer is not inserting.
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }

            vf7.o(p01.f, composer, policy);
            vf7.o(p01.e, composer, composition);
            bl setter = p01.g;
            // The i value is written only when S is set or the stored N() differs from it; the
            // other setters are applied on every run.
            if (composer.S || !tk3.V(composer.N(), i)) {
                r91.s(i, composer, i, setter);
            }
            vf7.o(p01.d, composer, merged);
            // content receives 0 as its changed flags, and p(true) follows it, pairing with the
            // d0() call made before the node.
            Integer theMagicNumber = 0;
            this.content.i(composer, theMagicNumber);
            composer.p(true);
        } else {
            composer.T();
        }

        return s18.a;
    }

}
