/*
 * A tracing facade whose methods do nothing or return one of two shared singletons. createTag
 * ignores its name and id and always returns the same tag, and linkOut always returns the same
 * link.
 */
package app.trace;

public final class Trace2 {
    public static final TraceTag tag = new TraceTag();
    public static final TraceLink link = new TraceLink();

    public Trace2(TraceTag tag) {
        // Construction succeeds only with the shared tag instance; any other tag, even a new
        // TraceTag, throws AssertionError.
        if (tag != Trace2.tag) {
            throw new AssertionError("nope");
        }
    }

    public void attachTag(TraceTag tag) {}

    public TraceTag createTag(String name, long id) {
        return tag;
    }

    public void event(String name, TraceTag tag) {}

    public void linkIn(TraceLink link) {}

    public TraceLink linkOut() {
        return link;
    }

    public void startTask(String name) {}

    public void stopTask() {}
}
