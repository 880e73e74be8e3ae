package app.tracing2;

/**
 * Both setters return the span, so calls can be chained.
 */
public interface TraceSpan {
    /**
     * Sets error flag.
     *
     * @param error - error status
     * @return the span
     */
    TraceSpan setError(boolean error);

    /**
     * Sets resource name
     *
     * @param resourceName  - name of a resource
     * @return the span
     */
    TraceSpan setResourceName(String resourceName);
}
