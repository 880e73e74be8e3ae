/*
 * Builds cold Completable and Single streams from Play Services Tasks. The supplier is called on
 * each subscription, so every subscriber gets a fresh Task.
 */
package app.rx.callable

import com.google.android.gms.tasks.Task
import io.reactivex.Completable
import io.reactivex.Single

class TaskConverters {

    companion object {

        fun toCompletable(
            taskSupplier: Function0<Task<Void>>
        ): Completable {
            // This resolves to TaskOnSubscribe's CompletableOnSubscribe side.
            return Completable.create(
                TaskOnSubscribe(taskSupplier)
            )
        }

        fun <T : Any> toSingle(
            taskSupplier: Function0<Task<T>>
        ): Single<T> {
            return Single.create(
                TaskOnSubscribe(taskSupplier)
            )
        }
    }
}
