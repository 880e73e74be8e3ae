/*
 * Wraps a Maybe so that its value, completion or error is delivered on RxJava's computation
 * scheduler.
 */
package app.rx.callable

import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.schedulers.Schedulers

class ComputationMaybe<T>(private val origMaybe: Maybe<T>) : Maybe<T>() {
    public override fun subscribeActual(observer: MaybeObserver<in T>) {
        origMaybe.observeOn(Schedulers.computation()).subscribe(observer)
    }
}
