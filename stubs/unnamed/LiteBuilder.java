// Stands in for protobuf-lite's generated builder of the SDK messages below (Cast analytics,
// Firebase Performance), whose generated classes can't be had here: it edits instance, and after
// build() the next copyOnWrite() gives it a fresh copy, so a built message is not changed.
package unnamed;

public abstract class LiteBuilder<M extends LiteBuilder.Message<M>> {
    public M instance;
    private boolean built;

    protected LiteBuilder(M instance) {
        this.instance = instance;
    }

    public final void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public final M build() {
        built = true;
        return instance;
    }

    public interface Message<M> {
        M copy();
    }
}
