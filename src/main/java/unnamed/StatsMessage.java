/*
 * Message type whose static block creates the single default instance and registers it through
 * aj9.f; i answers runtime requests by index.
 */
package unnamed;

public final class StatsMessage extends aj9 {
    private static final StatsMessage defaultInstance;

    private int bitField0;

    private boolean flag;

    private String label = "";

    private hj9 list = zj9.t;

    /**
     * Starts as the same object as list, since list is initialized first.
     */
    private hj9 secondList = list;

    static {
        StatsMessage instance = new StatsMessage();
        defaultInstance = instance;
        aj9.f(StatsMessage.class, defaultInstance);
    }

    // Answers the message runtime's requests, selected by method index.
    @Override
    public final Object i(int method, aj9 field) {
        // By method: 1 returns byte 1, 3 an ak9 over the default instance, 4 a new instance, 5 a
        // te9 wrapping the default, and 6 the default itself; 2 and any other value return null.
        int runtime = method - 1;
        if (runtime != 0) {
            if (runtime != 2) {
                if (runtime != 3) {
                    if (runtime != 4) {
                        if (runtime != 5) {
                            return null;
                        }
                        return defaultInstance;
                    }
                    return new te9(defaultInstance);
                }
                return new StatsMessage();
            }
            Object[] objects = {"", "", "", qd9.class, "", sc9.class, ""};
            return new ak9(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
