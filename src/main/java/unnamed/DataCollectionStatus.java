/*
 * Value type holding two collection states and a session sampling rate, with value-based equals,
 * hashCode and toString.
 */
package unnamed;

public final class DataCollectionStatus {
    public final CollectionState crashlytics;
    public final CollectionState performance;
    public final double sessionSamplingRate;

    /**
     * The first argument becomes performance and the second crashlytics, which is the reverse of
     * the field declaration order.
     */
    public DataCollectionStatus(CollectionState collectionState,
                                CollectionState Collectionstate2,
                                double session) {
        performance = collectionState;
        crashlytics = Collectionstate2;
        this.sessionSamplingRate = session;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DataCollectionStatus)) {
                return false;
            }
            DataCollectionStatus dataCollectionStatus = (DataCollectionStatus) obj;
            // States are compared by reference. Double.compare makes NaN equal to NaN and keeps
            // 0.0 and -0.0 apart.
            return this.performance == dataCollectionStatus.performance &&
                    this.crashlytics == dataCollectionStatus.crashlytics &&
                    Double.compare(
                            this.sessionSamplingRate,
                            dataCollectionStatus.sessionSamplingRate) == 0;
        }
        return true;
    }

    public final int hashCode() {
        // Computes (performance.hashCode() * 31 + crashlytics.hashCode()) * 31 +
        // Double.hashCode(rate). Both states must be non-null.
        return Double.hashCode(
                this.sessionSamplingRate) +
                ((this.crashlytics.hashCode() +
                        (this.performance.hashCode() * 31))
                        * 31);
    }

    public final String toString() {
        CollectionState collectionState = this.performance;
        CollectionState crashlyticsCollectionState =
                this.crashlytics;
        double d = this.sessionSamplingRate;
        StringBuilder sb = new StringBuilder("DataCollectionStatus(performance=");
        sb.append(collectionState);
        sb.append(", crashlytics=");
        sb.append(crashlyticsCollectionState);
        sb.append(", sessionSamplingRate=");
        sb.append(d);
        sb.append(")");
        return sb.toString();
    }
}
