/*
 * Declares one boolean measurement flag, built with false, under the named property.
 */
package unnamed;

public final class SgtmFlags {
    public static final BooleanFlag UPLOAD_ON_BACKGROUNDED_FLAG =
            FlagFactory.measurementBuilder.booleanFlag("measurement.sgtm.client.upload_on_backgrounded.dev", false);
}
