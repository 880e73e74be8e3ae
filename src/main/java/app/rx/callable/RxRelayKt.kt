/*
 * Wraps the BehaviorRelay in a new RelayObservable and returns that wrapper instead of the relay.
 */
package app.rx.callable

import com.jakewharton.rxrelay2.BehaviorRelay as RxBehaviorRelay

fun <T> RxBehaviorRelay<T>.asReadOnlyBehaviorRelay(): RelayObservable<T> {
    return RelayObservable<T>(this)
}
