// Stands in for the Zendesk support SDK's screen configuration, which can't be had here: what one
// of its screens is opened with.
package zendesk.configurations;

public interface Configuration {
}
