/*
 * Extension form of wrapping a Completable in MainThreadCompletable.
 */
package app.rx.callable

import io.reactivex.Completable

fun Completable.asMainThreadCompletable(): MainThreadCompletable {
    return MainThreadCompletable(this)
}
