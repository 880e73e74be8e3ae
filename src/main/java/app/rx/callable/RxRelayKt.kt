package app.rx.callable

import relay.RxBehaviorRelay

/**
 * Each call returns a new RelayObservable that wraps this relay.
 */
fun <T> RxBehaviorRelay<T>.asReadOnlyBehaviorRelay(): RelayObservable<T> {
    return RelayObservable<T>(this)
}
