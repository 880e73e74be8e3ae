/*
 * Runs a Completable for each value and passes the value on only after that Completable finishes;
 * an error from it fails the stream. The Observable version uses flatMap, so values can come out
 * in a different order.
 */
package app.rx.callable

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

fun <T : Any> Observable<T>.doAsyncOnNext(asyncFunc: (T) -> Completable): Observable<T> {
    return this.flatMap { value ->
        asyncFunc.invoke(value).toObservable<T>()
                .concatWith(Observable.just(value))
    }
}

fun <T : Any> Single<T>.doAsyncOnSuccess(asyncFunc: (T) -> Completable): Single<T> {
    return this.flatMap { result ->
        asyncFunc.invoke(result).toObservable<T>()
                .concatWith(Observable.just(result)).singleOrError()
    }
}
