package app.rx.callable

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Converts to an [Observable] which subscribes to the [ObservableSource] once this completable completes.
 *
 * @param T Type of value which will be emitted by returned observable.
 * @receiver Completable wrapped by this type.
 * @param source Source whose emissions are reflected by the returned observable.
 * @return Observable which chains after the completion of the completable.
 */
fun <T : Any> Completable.andThenDefer(source: ObservableSource<T>): Observable<T> {
    // The source instance already exists when this is called. Only the subscription waits for
    // completion.
    return this.andThen(Observable.defer { source })
}

/**
 * Converts to a [Single] which subscribes to the [SingleSource] once this completable completes.
 *
 * @param T Type of value which will be emitted by returned single.
 * @receiver Completable wrapped by this type.
 * @param source Source whose result is reflected by the returned single.
 * @return Single which chains after the completion of the completable.
 */
fun <T : Any> Completable.andThenDefer(source: SingleSource<T>): Single<T> {
    // As with the Observable overload, only the subscription to source is deferred.
    return this.andThen(Single.defer { source })
}

/**
 * Converts to a [Completable] which subscribes to the given [Completable] once this completable completes.
 *
 * @receiver Completable wrapped by this type.
 * @param source Completable whose result is reflected by the returned completable.
 * @return Completable which effectively "flatMap"s the source.
 */
fun Completable.andThenDefer(source: Completable): Completable {
    // An error from this completable means source is never subscribed.
    return this.andThen(Completable.defer { source })
}

/**
 * sourceFunc runs only after this completable completes. It never runs if this completable errors,
 * so building the next Completable is also deferred.
 */
fun Completable.andThenCompletable(sourceFunc: () -> Completable): Completable {
    return this.andThen(Completable.defer { sourceFunc() })
}

/**
 * sourceFunc is called lazily on each completion, giving a fresh SingleSource per subscription.
 */
fun <T> Completable.andThenSingle(sourceFunc: () -> SingleSource<T>): Single<T> {
    return this.andThen(Single.defer { sourceFunc() })
}
