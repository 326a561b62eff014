// Stands in for the Zendesk support SDK, which can't be had here: it keeps who the support requests
// come from.
package zendesk.core;

public enum Zendesk {
    INSTANCE;

    private volatile Identity identity;

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }
}
