/*
 * Groups three SignInRequest values labelled base, min and max. Only base receives the response
 * text; min and max start with null.
 */
package unnamed;

public final class DimensionSpec {
    public final SignInRequest baseDimension;
    public final SignInRequest minDimension;
    public final SignInRequest maxDimension;

    public DimensionSpec(String responseText) {
        this.baseDimension = new SignInRequest(responseText, "base", 1);
        this.minDimension = new SignInRequest(null, "min", 1);
        this.maxDimension = new SignInRequest(null, "max", 1);
    }
}
