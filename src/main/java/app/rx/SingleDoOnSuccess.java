/*
 * Runs a Consumer on the source's success value after the downstream has received it. Errors pass
 * straight through. The observer stores the upstream Disposable and exposes it as its own, so
 * dispose and isDisposed simply forward to it.
 */
package app.rx;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public final class SingleDoOnSuccess<T> extends Single<T> {
    public final Consumer<? super T> onSuccessAction;
    public final SingleSource<T> source;

    public SingleDoOnSuccess(SingleSource<T> singleSource, Consumer<? super T> consumer2) {
        this.source = singleSource;
        this.onSuccessAction = consumer2;
    }

    @Override // io.reactivex.Single
    public void subscribeActual(SingleObserver<? super T> singleObserver) {
        this.source.subscribe(new DoOnSuccessObserver(singleObserver, this.onSuccessAction));
    }

    /**
     * Implements Disposable only to forward to upstream. It adds no state of its own.
     */
    public static final class DoOnSuccessObserver<T> implements SingleObserver<T>, Disposable {
        public final SingleObserver<? super T> downstream;
        public final Consumer<? super T> onSuccess;
        public Disposable upstream;

        public DoOnSuccessObserver(SingleObserver<? super T> singleObserver, Consumer<? super T> consumer2) {
            this.downstream = singleObserver;
            this.onSuccess = consumer2;
        }

        @Override // Disposable
        public void dispose() {
            this.upstream.dispose();
        }

        @Override // Disposable
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override // io.reactivex.SingleObserver
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override // io.reactivex.SingleObserver
        public void onSubscribe(Disposable disposable) {
            // validate rejects a second onSubscribe while upstream is already set, and disposes
            // the extra Disposable.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                // Passing this observer gives the downstream a handle that forwards to upstream.
                this.downstream.onSubscribe(this);
            }
        }

        @Override // io.reactivex.SingleObserver
        public void onSuccess(T t) {
            // The downstream gets the value before the consumer runs, so a consumer failure cannot
            // change what the downstream saw.
            this.downstream.onSuccess(t);
            try {
                this.onSuccess.accept(t);
            } catch (Throwable th) {
                // The downstream has already received its terminal signal, so a non-fatal consumer
                // error goes to RxJavaPlugins.onError, while throwIfFatal rethrows fatal ones.
                Exceptions.throwIfFatal(th);
                RxJavaPlugins.onError(th);
            }
        }
    }
}
