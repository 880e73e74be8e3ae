/*
 * Acts as an error handler for a stream of loading states: on failure it first emits mapper(false)
 * and then re-raises the same error.
 */
package app.rx.callable

import io.reactivex.functions.Function
import io.reactivex.Observable
import io.reactivex.ObservableSource

class LoadingResultMapper<T : Any>(private val mapper: (Boolean) -> T) : Function<Throwable, ObservableSource<T>> {
    override fun apply(error: Throwable): ObservableSource<T> {
        return Observable.concat(
                Observable.just<T>(mapper.invoke(false)),
                Observable.error(error))
    }
}
