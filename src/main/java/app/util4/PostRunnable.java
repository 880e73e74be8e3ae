/*
 * Each run takes a snapshot of the held Events.Source and enqueues a new Events.Entry built from
 * it on the shared EventQueue singleton.
 */
package app.util4;

public final class PostRunnable implements Runnable {
    public final Events.Source target;

    public PostRunnable(Events.Source source) {
        this.target = source;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Events.Source source;
        EventQueue.INSTANCE.enqueue(new Events.Entry(Events.Source.snapshot(source = this.target, source), 0L, 2, null));
    }
}
