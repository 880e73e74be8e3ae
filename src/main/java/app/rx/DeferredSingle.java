/*
 * Delays creating the source until subscription. Each subscriber calls the supplier again and is
 * then subscribed directly to the SingleSource it returns.
 */
package app.rx;

import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.internal.disposables.EmptyDisposable;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import java.util.concurrent.Callable;

public final class DeferredSingle<T> extends Single<T> {
    public final Callable<? extends SingleSource<? extends T>> singleSupplier;

    public DeferredSingle(Callable<? extends SingleSource<? extends T>> callable) {
        this.singleSupplier = callable;
    }

    @Override // io.reactivex.Single
    public void subscribeActual(SingleObserver<? super T> singleObserver) {
        SingleSource singleSource;
        // A null result or any thrown exception is reported to the observer through
        // EmptyDisposable.error, which signals onSubscribe and then onError. throwIfFatal rethrows
        // fatal errors instead.
        try {
            singleSource = ObjectHelper.requireNonNull(this.singleSupplier.call(), "The singleSupplier returned a null SingleSource");
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            EmptyDisposable.error(th, singleObserver);
            return;
        }
        singleSource.subscribe(singleObserver);
    }
}
