package app.tracing2;

import java.util.Collection;

/**
 * Processes the spans of a trace when the trace completes.
 */
public interface TraceProcessor {

    /**
     * Priority of this processor.
     *
     * @return priority
     */
    int priority();

    /**
     * Callback that allows to process spans when the trace completes.
     *
     * @param spans original set of spans
     * @return new collection of spans
     */
    Collection<? extends TraceSpan> onTraceComplete(Collection<? extends TraceSpan> spans);
}
