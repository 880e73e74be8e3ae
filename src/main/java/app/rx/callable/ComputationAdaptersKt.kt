/*
 * Wraps each Rx stream type, and the CallbackHub callbacks stream for a handler class, in the
 * matching Computation wrapper, with no other transformation.
 */
package app.rx.callable

import app.activity.ActivityResultHandler
import app.callbacks.CallbackHub
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

fun Completable.asComputationCompletable(): ComputationCompletable {
    return ComputationCompletable(this)
}

fun <T> Maybe<T>.asComputationMaybe(): ComputationMaybe<T> {
    return ComputationMaybe(this)
}

fun <T> Observable<T>.asComputationObservable(): ComputationObservable<T> {
    return ComputationObservable(this)
}

fun <T> Single<T>.asComputationSingle(): ComputationSingle<T> {
    return ComputationSingle(this)
}

/**
 * Takes the stream from callbacks(clazz) and wraps it exactly as asComputationObservable does.
 */
fun <T : ActivityResultHandler> CallbackHub.callbacksOnComputation(clazz: Class<T>): ComputationObservable<T> {
    return callbacks(clazz).asComputationObservable()
}
