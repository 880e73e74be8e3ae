package app.rx.callable

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Returns an observable which emits a sentinel value upon subscribing ("loading" occurs immediately), waits until the
 * single-source value is yielded or the error is surfaced, and emits the non-loading value; an error is passed on
 * after that value.
 *
 * @receiver Single-source to map to success or failure state.
 * @param loader Generates the loading and non-loading value based on what state the event is in.
 */
fun <T : Any> Single<T>.wrapLoading(loader: (Boolean) -> T): Observable<T> {
    // The source value itself is discarded and only loader(false) is emitted. The source is
    // subscribed only after the loading value has been emitted.
    return Observable.concat(Observable.just<T>(loader.invoke(true)), this.toObservable().map { loader.invoke(false) }.onErrorResumeNext(LoadingResultMapper(loader)))
}
