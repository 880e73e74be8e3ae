/*
 * Runs an Action once, after the source succeeds, fails or is disposed, whichever comes first.
 * Each subscription gets its own DoFinallyObserver. It wraps the upstream Disposable, so the
 * downstream's dispose goes through it. Its integer state is a once-flag that keeps the action
 * from running twice.
 */
package app.rx;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import java.util.concurrent.atomic.AtomicInteger;

public final class SingleDoFinally<T> extends Single<T> {
    public final Action finallyAction;
    public final SingleSource<T> source;

    public SingleDoFinally(SingleSource<T> singleSource, Action action) {
        this.source = singleSource;
        this.finallyAction = action;
    }

    @Override // io.reactivex.Single
    public void subscribeActual(SingleObserver<? super T> singleObserver) {
        this.source.subscribe(new DoFinallyObserver(singleObserver, this.finallyAction));
    }

    /**
     * The AtomicInteger value is 0 until the action has been claimed and 1 afterwards.
     */
    public static final class DoFinallyObserver<T> extends AtomicInteger implements SingleObserver<T>, Disposable {
        private static final long serialVersionUID = 4109457741734051389L;
        public final Action action;
        public final SingleObserver<? super T> downstream;
        public Disposable upstream;

        public DoFinallyObserver(SingleObserver<? super T> singleObserver, Action action) {
            this.downstream = singleObserver;
            this.action = action;
        }

        /**
         * The compareAndSet lets exactly one caller run the action, even if dispose races with a
         * terminal signal. A non-fatal failure goes to RxJavaPlugins.onError, because the
         * downstream may already have received its terminal signal.
         */
        public final void runFinally() {
            if (compareAndSet(0, 1)) {
                try {
                    this.action.run();
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    RxJavaPlugins.onError(th);
                }
            }
        }

        @Override // Disposable
        public void dispose() {
            // The upstream is disposed before the action runs, so the action sees a cancelled
            // source.
            this.upstream.dispose();
            runFinally();
        }

        @Override // Disposable
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override // io.reactivex.SingleObserver
        public void onError(Throwable th) {
            // The downstream receives the error first, and only then does the action run.
            this.downstream.onError(th);
            runFinally();
        }

        @Override // io.reactivex.SingleObserver
        public void onSubscribe(Disposable disposable) {
            // validate rejects a second onSubscribe while upstream is already set, and disposes
            // the extra Disposable.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                // Passing this observer, not the upstream, routes the downstream's dispose through
                // the method above, so disposal also triggers the action.
                this.downstream.onSubscribe(this);
            }
        }

        @Override // io.reactivex.SingleObserver
        public void onSuccess(T t) {
            // The value is delivered before the action runs, matching the order in onError.
            this.downstream.onSuccess(t);
            runFinally();
        }
    }
}
