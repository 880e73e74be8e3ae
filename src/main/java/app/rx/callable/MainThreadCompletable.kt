/*
 * Wraps a Completable so that its completion and error reach the observer on the Android main
 * thread.
 */
package app.rx.callable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.CompletableObserver

class MainThreadCompletable(
    private val origCompletable: Completable
) : Completable() {

    override fun subscribeActual(observer: CompletableObserver) {
        // Only event delivery moves to the main thread; where the upstream subscribes is
        // unchanged.
        origCompletable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}
