/*
 * A Closeable whose close stops the current trace task through Tracer, so a try-with-resources
 * block ends the task when it exits.
 */
package app.trace;

import java.io.Closeable;

public final class TraceScope implements Closeable {
    public static final TraceScope instance = new TraceScope();

    @Override
    public void close() {
        Tracer.stopTask();
    }
}
