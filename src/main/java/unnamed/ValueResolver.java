/*
 * Interface for resolving a BaseListener from a ReadMode that also redeclares hashCode.
 */
package unnamed;

public interface ValueResolver extends Resolvable {
    BaseListener resolve(ReadMode readMode);

    @Override
    int hashCode();
}
