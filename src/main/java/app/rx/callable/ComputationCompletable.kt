/*
 * Wraps a Completable so that completion and errors reach the observer on RxJava's computation
 * scheduler. complete() builds an already-finished instance.
 */
package app.rx.callable

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.schedulers.Schedulers

class ComputationCompletable(private val origCompletable: Completable) : Completable() {
    public override fun subscribeActual(observer: CompletableObserver) {
        origCompletable.observeOn(Schedulers.computation()).subscribe(observer)
    }

    companion object {
        fun complete(): ComputationCompletable = Completable.complete().asComputationCompletable()
    }
}
