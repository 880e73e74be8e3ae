/*
 * Wraps an Observable so that every item, error and completion is delivered on RxJava's
 * computation scheduler.
 */
package app.rx.callable

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers

class ComputationObservable<T>(private val origObservable: Observable<T>) : Observable<T>() {
    public override fun subscribeActual(observer: Observer<in T>) {
        origObservable.observeOn(Schedulers.computation()).subscribe(observer)
    }
}
