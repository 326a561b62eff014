/*
 * Holds a single ResultSource for passing around as one value.
 */
package unnamed;

public final class ResultHolder {
    public final ResultSource holder;

    public ResultHolder(ResultSource holder) {
        this.holder = holder;
    }
}
