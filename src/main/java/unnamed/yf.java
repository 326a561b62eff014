package unnamed;

/** Kotlin's coerceIn for floats (J) and ints (K), under their compiled names. */
public final class yf {
    private yf() {
    }

    public static float J(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int K(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
