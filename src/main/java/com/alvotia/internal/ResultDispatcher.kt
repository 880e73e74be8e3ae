/*
 * Routes the result of a timed request back to success and failure callbacks. invoke posts a
 * MultiTask onto the session's scheduler. dispatchResult checks the session's start task, resets
 * the claimed flags of the start and retry tasks, and picks a callback and a result code. Only a
 * non-null, non-stale location while the session is running is cached, passed to onSuccess and
 * then handed on to the session dispatcher.
 */
package com.alvotia.internal

import app.dispatch8.MultiTask

/**
 * A function that dispatches results to the appropriate callback.
 */
internal class ResultDispatcher(
    private val session: TimedRequestTask,
    private val onSuccess: (Any?) -> Unit,
    private val onFailure: (Result<Any?>) -> Unit,
) : Function1<Result<Any?>, Unit> {

    /**
     * Posts the handling of the result onto the session's scheduler.
     */
    fun dispatch(result: Result<Any?>) {
        val task = MultiTask(result, session, onSuccess, onFailure)
        session.scheduler.post(task)
    }

    override fun invoke(result: Result<Any?>) {
        dispatch(result)
    }

    companion object {
        /**
         * Forwards the result unless the start task is missing or cancelled,
         * releasing the claim flags of the start and retry tasks.
         */
        @JvmStatic
        fun dispatchResult(
            result: Result<Any?>,
            session: TimedRequestTask,
            onSuccess: (Any?) -> Unit,
            onFailure: (Result<Any?>) -> Unit,
        ) {
            // A failure is dropped when there is no start task or that task was cancelled;
            // otherwise both claims are released before onFailure runs.
            result.onFailure { error ->
                val entry = session.startTask ?: return@onFailure
                if (entry.cancelled.get()) return@onFailure
                session.startTask?.claimed?.compareAndSet(true, false)
                session.retryTask?.let { it.claimed.compareAndSet(true, false) }
                onFailure(Result.failure(error))
            }
            result.onSuccess { raw ->
                val location = raw as LocationInfo2?
                val entry = session.startTask ?: return@onSuccess
                if (entry.cancelled.get()) return@onSuccess
                session.retryTask?.let { it.claimed.compareAndSet(true, false) }
                when {
                    // A null location reports code 3. A stale location or a stopped session
                    // reports code 2 through onFailure, wrapped as a success Result.
                    location == null -> {
                        session.startTask?.claimed?.compareAndSet(true, false)
                        onFailure(Result.success(TimedRequestTask.createResult(location = null, code = 3)))
                    }
                    location.isStale -> {
                        session.startTask?.claimed?.compareAndSet(true, false)
                        onFailure(Result.success(TimedRequestTask.createResult(location = location, code = 2)))
                    }
                    !session.running -> {
                        session.startTask?.claimed?.compareAndSet(true, false)
                        onFailure(Result.success(TimedRequestTask.createResult(location = location, code = 2)))
                    }
                    else -> {
                        // The location is cached before onSuccess runs, then given to the
                        // dispatcher with a CompletionCallback that uses the same onFailure.
                        session.cachedResult = location
                        val response = TimedRequestTask.createResult(location = location, code = 2)
                        onSuccess(response)
                        session.dispatcher.run(location, CompletionCallback(session, onFailure))
                    }
                }
            }
        }

    }
}
