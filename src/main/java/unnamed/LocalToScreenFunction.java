/*
 * Function that takes a MatrixValues and, when the node's layout coordinates exist and are
 * attached, has them transform the matrix's float array in place to screen space. It returns Unit
 * in every case.
 */
package unnamed;

public final class LocalToScreenFunction extends FunctionRefBase implements Function1 {
    public final TextInputNode node;

    public LocalToScreenFunction(TextInputNode node) {
        super(1, AppHelpers.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj) {
        float[] matrix = ((MatrixValues) obj).values;
        Coordinates coordinates = (Coordinates) this.node.layoutCoordinates.getValue();
        // When the coordinates are null or detached, the matrix keeps whatever values it already
        // held and the caller cannot tell from the Unit result.
        if (coordinates == null || !coordinates.isAttached()) {
            return Unit.INSTANCE;
        }
        coordinates.transformToScreen(matrix);
        return Unit.INSTANCE;
    }
}
