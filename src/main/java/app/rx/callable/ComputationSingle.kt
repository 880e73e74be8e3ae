/*
 * Wraps a Single so that its value or error is delivered on RxJava's computation scheduler.
 */
package app.rx.callable

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.schedulers.Schedulers

class ComputationSingle<T>(private val origSingle: Single<T>) : Single<T>() {
    public override fun subscribeActual(observer: SingleObserver<in T>) {
        origSingle.observeOn(Schedulers.computation()).subscribe(observer)
    }
}
