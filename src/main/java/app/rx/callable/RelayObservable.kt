/*
 * Exposes a BehaviorRelay as a plain Observable, so each subscriber gets the latest value and then
 * every later one.
 */
package app.rx.callable

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Observer

open class RelayObservable<T>(private val relay: BehaviorRelay<T>) : Observable<T>() {

    override fun subscribeActual(observer: Observer<in T>) {
        relay.subscribe(observer)
    }

    /**
     * Null while the relay holds no value yet.
     */
    open fun value(): T? {
        return relay.value
    }
}
