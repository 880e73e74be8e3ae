/*
 * Wraps a SingleSource so that the source is subscribed at most once and its single result is
 * shared with every subscriber, early or late. Waiting subscribers sit in a copy-on-write array
 * held in observers. The first one to register triggers the source subscription through the wip
 * counter. When the source signals, the array is swapped for the TERMINATED sentinel and each
 * waiter that is not disposed is notified. Later subscribers see TERMINATED and receive the stored
 * value or error at once.
 */
package app.rx;

import io.reactivex.disposables.Disposable;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class CachedSingle<T> extends Single<T> implements SingleObserver<T> {
    public static final CacheSubscriber[] EMPTY;
    public static final CacheSubscriber[] TERMINATED;
    /**
     * Set before observers is swapped to TERMINATED. A non-null value tells later subscribers that
     * the source failed, so value is ignored.
     */
    public Throwable error;
    public final AtomicReference<CacheSubscriber<T>[]> observers;
    public final SingleSource<? extends T> source;
    public T value;
    /**
     * Used only as a once-guard. The subscriber that reads 0 from getAndIncrement is the only one
     * that subscribes to the source.
     */
    public final AtomicInteger wip;

    /**
     * The Disposable handed downstream and also the entry stored in the array. The AtomicBoolean
     * state is the disposed flag, so isDisposed simply reads it.
     */
    public static final class CacheSubscriber<T> extends AtomicBoolean implements Disposable {
        private static final long serialVersionUID = 7514387411091976596L;
        public final SingleObserver<? super T> downstream;
        public final CachedSingle<T> parent;

        public CacheSubscriber(SingleObserver<? super T> singleObserver, CachedSingle<T> cachedSingle) {
            this.downstream = singleObserver;
            this.parent = cachedSingle;
        }

        @Override // Disposable
        public void dispose() {
            // The compareAndSet makes repeated or concurrent dispose calls remove the entry only
            // once.
            if (compareAndSet(false, true)) {
                this.parent.remove(this);
            }
        }

        @Override // Disposable
        public boolean isDisposed() {
            return get();
        }
    }

    static {
        // Distinct arrays: both sentinels are compared by identity
        EMPTY = new CacheSubscriber[0];
        TERMINATED = new CacheSubscriber[0];
    }

    public CachedSingle(SingleSource<? extends T> source) {
        this.source = source;
        this.wip = new AtomicInteger();
        this.observers = new AtomicReference<>(EMPTY);
    }

    /**
     * Removes one subscriber with a lock-free copy-and-swap. If another thread replaces the array
     * first, the outer loop reloads it and searches again.
     */
    public final void remove(CacheSubscriber<T> cacheSubscriber) {
        while (true) {
            CacheSubscriber[] cacheSubscriberArr = this.observers.get();
            int length = cacheSubscriberArr.length;
            // EMPTY and TERMINATED both have length zero, so removing after termination, or from
            // an empty list, does nothing.
            if (length == 0) {
                return;
            }
            int i = -1;
            int i2 = 0;
            while (true) {
                if (i2 < length) {
                    if (cacheSubscriberArr[i2] == cacheSubscriber) {
                        i = i2;
                        break;
                    }
                    i2++;
                } else {
                    break;
                }
            }
            // The entry is missing if it was never added or has already been removed.
            if (i < 0) {
                return;
            }
            CacheSubscriber[] cacheSubscriberArr3;
            if (length == 1) {
                cacheSubscriberArr3 = EMPTY;
            } else {
                // Copies around the removed slot. For example, with length 3 and i = 1, elements
                // [0,1) go to position 0 and elements [2,3) go to position 1, giving an array of
                // length 2.
                CacheSubscriber[] cacheSubscriberArr4 = new CacheSubscriber[length - 1];
                System.arraycopy(cacheSubscriberArr, 0, cacheSubscriberArr4, 0, i);
                System.arraycopy(cacheSubscriberArr, i + 1, cacheSubscriberArr4, i, (length - i) - 1);
                cacheSubscriberArr3 = cacheSubscriberArr4;
            }
            do {
                if (this.observers.compareAndSet(cacheSubscriberArr, cacheSubscriberArr3)) {
                    return;
                }
            } while (this.observers.get() == cacheSubscriberArr);
        }
    }

    @Override // io.reactivex.SingleObserver
    public void onError(Throwable th) {
        this.error = th;
        // getAndSet atomically takes the current waiters and blocks any further additions. Writing
        // error first makes it visible to any subscriber that later reads TERMINATED.
        for (CacheSubscriber cacheSubscriber : this.observers.getAndSet(TERMINATED)) {
            if (!cacheSubscriber.isDisposed()) {
                cacheSubscriber.downstream.onError(th);
            }
        }
    }

    @Override // io.reactivex.SingleObserver
    public void onSubscribe(Disposable disposable) {
    }

    @Override // io.reactivex.SingleObserver
    public void onSuccess(T t) {
        // As in onError, value is stored before the swap so that late subscribers read it after
        // seeing TERMINATED.
        this.value = t;
        for (CacheSubscriber cacheSubscriber : this.observers.getAndSet(TERMINATED)) {
            if (!cacheSubscriber.isDisposed()) {
                cacheSubscriber.downstream.onSuccess(t);
            }
        }
    }

    @Override // io.reactivex.Single
    public void subscribeActual(SingleObserver<? super T> singleObserver) {
        CacheSubscriber<T> cacheSubscriber = new CacheSubscriber<>(singleObserver, this);
        // onSubscribe is called before any signal, so the downstream holds its handle and can
        // dispose before a result arrives.
        singleObserver.onSubscribe(cacheSubscriber);
        while (true) {
            CacheSubscriber<T>[] cacheSubscriberArr = this.observers.get();
            // The source has already finished. The stored result is replayed directly, and the
            // error takes priority when it is set.
            if (cacheSubscriberArr == TERMINATED) {
                Throwable th = this.error;
                if (th != null) {
                    singleObserver.onError(th);
                    return;
                } else {
                    singleObserver.onSuccess(this.value);
                    return;
                }
            }
            int length = cacheSubscriberArr.length;
            CacheSubscriber<T>[] cacheSubscriberArr2 = new CacheSubscriber[length + 1];
            System.arraycopy(cacheSubscriberArr, 0, cacheSubscriberArr2, 0, length);
            cacheSubscriberArr2[length] = cacheSubscriber;
            do {
                if (this.observers.compareAndSet(cacheSubscriberArr, cacheSubscriberArr2)) {
                    // If dispose ran before the add succeeded, its remove found nothing, so the
                    // entry is removed here instead.
                    if (cacheSubscriber.isDisposed()) {
                        remove(cacheSubscriber);
                    }
                    // The source is subscribed only after this subscriber is in the array, so a
                    // source that signals synchronously still reaches it.
                    if (this.wip.getAndIncrement() == 0) {
                        this.source.subscribe(this);
                    }
                    return;
                }
            } while (this.observers.get() == cacheSubscriberArr);
        }
    }
}
