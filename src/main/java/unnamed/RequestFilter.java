/*
 * Filter contract: test a request, build its filtered form and give its priority.
 */
package unnamed;

public interface RequestFilter {
    FilterConfig DEFAULT_CONFIG = new FilterConfig(6);

    boolean accepts(RequestInfo request);

    FilteredRequest createRequest(RequestInfo request);

    int priority(RequestInfo request);
}
