package unnamed;

/** NodeInitializer under the name the inline player's layouts give it. */
public interface NodeHook extends NodeInitializer {
}
