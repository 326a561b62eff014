// Stands in for the Zendesk support SDK's identity, which can't be had here.
package zendesk.core;

public interface Identity {
}
