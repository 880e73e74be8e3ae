package rx.observable;

import io.reactivex.Flowable;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * Base class for operators that keep a reference to their upstream Flowable.
 *
 * @param <T> the upstream value type
 * @param <R> the downstream value type
 */
public abstract class UpstreamObservable<T, R> extends Flowable<R> {
    public final Flowable<T> source;

    public UpstreamObservable(Flowable<T> source) {
        // Throws NullPointerException at construction, so subclasses can use source without
        // checks.
        this.source = ObjectHelper.requireNonNull(source, "source is null");
    }
}
