/*
 * An immutable pair of a blob and a result, with value-style equality, hashing and text.
 */
package unnamed;

public final class SnapshotBlobAndResult {
    public final SnapshotBlob snapshotBlob;
    public final SnapshotResult snapshotResult;

    public SnapshotBlobAndResult(SnapshotBlob snapshotBlob, SnapshotResult result) {
        this.snapshotBlob = snapshotBlob;
        this.snapshotResult = result;
    }

    /**
     * Both fields are compared by reference, and a null blob equals only a null blob.
     */
    @Override
    public final boolean equals(Object other) {
        return other == this || other instanceof SnapshotBlobAndResult && ((this.snapshotBlob == null ? ((SnapshotBlobAndResult) other).snapshotBlob == null : this.snapshotBlob == ((SnapshotBlobAndResult) other).snapshotBlob) && this.snapshotResult == ((SnapshotBlobAndResult) other).snapshotResult);
    }

    @Override
    public final int hashCode() {
        // snapshotResult must be non-null here and in toString, since both dereference it; a null
        // blob hashes as 0.
        return (((this.snapshotBlob == null ? 0 : this.snapshotBlob.hashCode()) ^ 1000003) * 1000003) ^ this.snapshotResult.hashCode();
    }

    @Override
    public final String toString() {
        String blobText = String.valueOf(this.snapshotBlob);
        String resultText = this.snapshotResult.toString();
        // The capacity is exact: 52 is the length of the two literal labels (35 plus 17), and 1
        // more covers the closing brace.
        StringBuilder stringBuilder = new StringBuilder(blobText.length() + 52 + resultText.length() + 1);
        StringBuilderUtil.appendAll(stringBuilder, "SnapshotBlobAndResult{snapshotBlob=", blobText, ", snapshotResult=", resultText);
        return stringBuilder.append("}").toString();
    }
}
