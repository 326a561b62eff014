/*
 * Two destinations a help flow can lead to.
 */
package unnamed;

public enum HelpDestination {
    BACK, FAQ;
}
