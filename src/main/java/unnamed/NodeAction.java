package unnamed;

/** NodeInitializer under another name. */
public interface NodeAction extends NodeInitializer {
}
