/*
 * Flowable operator that applies a mapper to each upstream item and sends the result downstream.
 * Subscribing picks one of two inner subscribers by the downstream's type, wraps the downstream in
 * it, and subscribes the wrapper to the stored source. Both wrappers map along two paths: onNext
 * for pushed items, and poll for fused delivery, where the downstream pulls items through the
 * upstream queue qs. In onNext, a null mapper result or a thrown exception ends the stream through
 * fail.
 */
package rx.observable;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.ConditionalSubscriber;
import io.reactivex.internal.subscribers.BasicFuseableConditionalSubscriber;
import io.reactivex.internal.subscribers.BasicFuseableSubscriber;

import org.reactivestreams.Subscriber;

/**
 * Maps upstream values of type T into downstream values of type U.
 *
 * @param <T> the upstream type
 * @param <U> the downstream type
 */
public final class MapObservable<T, U> extends UpstreamObservable<T, U> {

    public final Function<? super T, ? extends U> mapper;

    public MapObservable(Flowable<T> source, Function<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Subscriber<? super U> s) {
        // A conditional downstream gets the wrapper built on the conditional base class; any other
        // subscriber gets the plain one.
        if (s instanceof ConditionalSubscriber) {
            source.subscribe(new MapConditionalSubscriber<>((ConditionalSubscriber<? super U>)s, mapper));
        } else {
            source.subscribe(new MapSubscriber<>(s, mapper));
        }
    }

    public static final class MapSubscriber<T, U> extends BasicFuseableSubscriber<T, U> {
        public final Function<? super T, ? extends U> mapper;

        public MapSubscriber(Subscriber<? super U> actual, Function<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            // Items that arrive after fail or completion are dropped here.
            if (done) {
                return;
            }

            U v = null;
            try {
                // A null result becomes a NullPointerException, so it takes the same fail path as
                // a mapper exception. For example, mapping 5 to null cancels upstream and signals
                // onError instead of emitting anything.
                v = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                fail(ex);
                return;
            }
            downstream.onNext(v);
        }

        @Override
        public U poll() throws Exception {
            // In fused mode the downstream drains qs itself. A null from poll means the queue is
            // empty and is passed on as null, while mapper errors and null results are thrown to
            // the caller instead of going through fail.
            T t = qs.poll();
            return t != null ? ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.") : null;
        }
    }

    public static final class MapConditionalSubscriber<T, U> extends BasicFuseableConditionalSubscriber<T, U> {
        public final Function<? super T, ? extends U> mapper;

        public MapConditionalSubscriber(ConditionalSubscriber<? super U> actual, Function<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            // Same guard as the plain subscriber: nothing is mapped once done is set.
            if (done) {
                return;
            }

            U v = null;
            try {
                // Mapper exceptions and null results both go to fail, which ends the stream.
                v = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                fail(ex);
                return;
            }
            downstream.onNext(v);
        }

        @Override
        public U poll() throws Exception {
            // As in the plain subscriber, a null item means an empty queue, and mapper failures
            // are thrown to the polling downstream.
            T t = qs.poll();
            return t != null ? ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.") : null;
        }
    }
}
