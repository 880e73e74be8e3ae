/*
 * Runs DispatchTask work on an Android Handler picked once from the Dispatcher kind: a round-robin
 * pool handler, a fresh handler thread, the shared computation or IO handler, or the main looper.
 * post and postDelayed wrap each task in a HandlerRunnable; runSafely catches any Throwable and
 * reports it only when reportErrors is true.
 */
package com.alvotia.internal

import android.os.Handler
import android.os.Looper
import app.dispatch8.HandlerRunnable

class ThreadDispatcher(dispatcher: Dispatcher, val reportErrors: Boolean) {
    companion object {
        @JvmStatic
        fun runSafely(d: DispatchTask, dispatcher: ThreadDispatcher) {
            try {
                d.run()
            } catch (t: Throwable) {
                if (dispatcher.reportErrors) dispatcher.errorReporter.report(t)
            }
        }

        @JvmStatic
        fun runSafelyReporting(d: DispatchTask, dispatcher: ThreadDispatcher) {
            try {
                d.run()
            } catch (t: Throwable) {
                if (dispatcher.reportErrors) dispatcher.errorReporter.report(t)
            }
        }
    }

    val handler = when (dispatcher) {
        // The shared counter alternates between two handlers: values 0, 1, 2 pick indexes 0, 1, 0.
        RoundRobin -> HandlerPools.run { roundRobinHandlers[counter.getAndIncrement() % 2] }
        // Each construction makes a handler thread through ThreadFactoryHelper and records it in
        // handlerThreads.
        DefaultMarker.Instance -> HandlerPools.run {
            Handler(
                ThreadFactoryHelper.newHandlerThread(threadName)
                    .also { handlerThreads.add(it) }.looper
            )
        }
        Computation -> HandlerPools.computationHandler
        Io -> HandlerPools.run { ioHandler }
        BaseHolder -> HandlerPools.run { Handler(Looper.getMainLooper()) }
    }
    val errorReporter: ErrorReporter = ErrorReporter()

    fun post(d: DispatchTask) {
        handler.post(HandlerRunnable(d, this, 0))
    }

    fun postDelayed(l: Long, d: DispatchTask) {
        handler.postDelayed(HandlerRunnable(d, this, 1), l)
    }
}
