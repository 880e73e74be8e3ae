/*
 * Runs a Kotlin lambda once on the scheduler; the Disposable it returns is dropped.
 */
package app.rx.callable

import io.reactivex.Scheduler

fun Scheduler.wrappedScheduleDirect(runnable: Function0<Unit>) {
    scheduleDirect { runnable() }
}
