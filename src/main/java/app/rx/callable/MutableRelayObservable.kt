/*
 * An Observable backed by a BehaviorRelay that always holds a current value and takes new values
 * as a Consumer. It can also mirror another stream until a lifecycle scope ends, and asReadOnly
 * exposes the same relay without accept.
 */
package app.rx.callable

import com.jakewharton.rxrelay2.BehaviorRelay
import com.uber.autodispose.AutoDispose.autoDisposable as AutoDisposeConverter
import com.uber.autodispose.LifecycleScopeProvider as ScopeProvider
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import io.reactivex.Observer

class MutableRelayObservable<T : Any> : Observable<T>, Consumer<T> {

    val relay: BehaviorRelay<T>

    constructor(t: T) {
        relay = BehaviorRelay.createDefault(t)
    }

    constructor(
        t: T,
        stream: Observable<T>,
        scopeProvider: ScopeProvider<*>
    ) : this(t) {
        // AutoDispose disposes this subscription when the scope ends, so forwarding stops at that
        // point.
        stream
            .`as`(AutoDisposeConverter(scopeProvider))
            .subscribe(relay::accept)
    }

    override fun accept(t: T) {
        relay.accept(t)
    }

    val value: T
        get() = relay.value as T

    override fun subscribeActual(observer: Observer<in T>) {
        relay.subscribe(observer)
    }

    fun asReadOnly(): ReadOnlyRelayObservable<T> {
        return ReadOnlyRelayObservable(this)
    }
}
