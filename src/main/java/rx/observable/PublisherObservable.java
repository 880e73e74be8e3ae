package rx.observable;

import io.reactivex.Flowable;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Wraps a Publisher instance that is responsible for the actual subscription dance.
 *
 * @param <T> the value type
 */
public final class PublisherObservable<T> extends Flowable<T> {
    public final Publisher<? extends T> publisher;

    public PublisherObservable(Publisher<? extends T> publisher) {
        // No null check here. A null publisher fails only when something subscribes.
        this.publisher = publisher;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        // The subscriber is handed over unwrapped. The publisher runs the whole protocol,
        // onSubscribe included.
        publisher.subscribe(s);
    }
}
