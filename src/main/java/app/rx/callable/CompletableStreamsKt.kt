/*
 * Runs a Completable-producing function for each Observable item and emits Unit when each one
 * completes, by turning each Completable into a Single so that Rx's Single-mapping operators can
 * be used.
 */
package app.rx.callable

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Emits Unit only after the Completable completes; an error passes through instead.
 */
fun <T> andThenUnit(func: Function1<T, Completable>, t: T): Single<Unit> {
    return func(t).andThen(Single.just(Unit))
}

fun <T> Observable<T>.concatMapCompletableStream(
    func: Function1<T, Completable>
): Observable<Unit> {
    // Runs one Completable at a time, in upstream order.
    return this.concatMapSingle { t ->
        andThenUnit(func, t)
    }
}

fun <T> Observable<T>.flatMapCompletableStream(
    func: Function1<T, Completable>
): Observable<Unit> {
    // Completables run concurrently, so Units arrive in completion order.
    return this.flatMapSingle { t ->
        andThenUnit(func, t)
    }
}

fun <T> Observable<T>.switchMapCompletableStream(
    func: Function1<T, Completable>
): Observable<Unit> {
    // A new upstream item disposes the running Completable, so its Unit is never emitted.
    return this.switchMapSingle { t ->
        andThenUnit(func, t)
    }
}
