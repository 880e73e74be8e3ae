/*
 * Bridges a Task to an Rx emitter by calling the supplier at subscribe time and adding success and
 * failure listeners. One class serves both the Completable and the Single.
 */
package app.rx.callable

import com.google.android.gms.tasks.Task
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class TaskOnSubscribe<T : Any>(
    val taskSupplier: Function0<Task<T>>
) : CompletableOnSubscribe, SingleOnSubscribe<T> {

    override fun subscribe(emitter: CompletableEmitter) {
        taskSupplier()
            .addOnSuccessListener {
                // The Void result is ignored, and success only completes the Completable.
                emitter.onComplete()
            }
            .addOnFailureListener { emitter.onError(it) }
    }

    override fun subscribe(emitter: SingleEmitter<T>) {
        taskSupplier()
            .addOnSuccessListener {
                // The Task's result becomes the Single's one value.
                emitter.onSuccess(it)
            }
            .addOnFailureListener { emitter.onError(it) }
    }
}
