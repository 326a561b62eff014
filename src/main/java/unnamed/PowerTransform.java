/*
 * Maps a value through a power curve after clamping negatives to 0. Mode 0 takes
 * value^(1/exponent) and any other mode takes value^exponent, so exponent 2 turns 9 into 3 in mode
 * 0 and into 81 otherwise.
 */
package unnamed;

public final class PowerTransform implements nv1 {
    public final int mode;
    public final double exponent;

    public PowerTransform(double d, int i) {
        this.mode = i;
        this.exponent = d;
    }

    @Override
    public final double b(double value) {
        switch (this.mode) {
            case 0:
                return Math.pow(value < 0.0d ? 0.0d : value, 1.0d / this.exponent);
            default:
                return Math.pow(value < 0.0d ? 0.0d : value, this.exponent);
        }
    }
}
