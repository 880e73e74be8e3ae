/*
 * Runs a Consumer on the source's error before passing the error downstream. Success values and
 * the upstream Disposable pass through unchanged. The observer is an inner class, so it reads the
 * consumer from the enclosing operator.
 */
package app.rx;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import io.reactivex.exceptions.Exceptions;

public final class SingleDoOnError<T> extends Single<T> {
    public final Consumer<? super Throwable> onErrorAction;
    public final SingleSource<T> source;

    public SingleDoOnError(SingleSource<T> singleSource, Consumer<? super Throwable> consumer2) {
        this.source = singleSource;
        this.onErrorAction = consumer2;
    }

    @Override // io.reactivex.Single
    public void subscribeActual(SingleObserver<? super T> singleObserver) {
        this.source.subscribe(new DoOnErrorObserver(singleObserver));
    }

    /**
     * Non-static inner class, so each instance reaches onErrorAction through its enclosing
     * SingleDoOnError.
     */
    public final class DoOnErrorObserver implements SingleObserver<T> {
        public final SingleObserver<? super T> downstream;

        public DoOnErrorObserver(SingleObserver<? super T> singleObserver) {
            this.downstream = singleObserver;
        }

        @Override // io.reactivex.SingleObserver
        public void onError(Throwable th) {
            // If the consumer throws a non-fatal error, the downstream receives a
            // CompositeException holding the original error and the consumer's error. Fatal errors
            // are rethrown by throwIfFatal, and then the downstream gets no error signal.
            try {
                SingleDoOnError.this.onErrorAction.accept(th);
            } catch (Throwable th2) {
                Exceptions.throwIfFatal(th2);
                th = new CompositeException(th, th2);
            }
            this.downstream.onError(th);
        }

        @Override // io.reactivex.SingleObserver
        public void onSubscribe(Disposable disposable) {
            // The upstream Disposable is handed on directly, so disposal bypasses this observer.
            this.downstream.onSubscribe(disposable);
        }

        @Override // io.reactivex.SingleObserver
        public void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }
    }
}
