/*
 * Turns an AuthResult callback into one that yields NamedBinding, with delivery running on the
 * session's executor. deliverResult forwards a result only while the session's pendingCallback
 * exists and has not completed; otherwise the result is dropped and callback is never called. A
 * failure passes through unchanged, while a success is paired with the value of session.nameLazy.
 */
package com.alvotia.internal

import app.dispatch5.DispatchAdapter

internal class AuthCallback(
    private val session: TimeoutFetchTask,
    private val callback: (Result<NamedBinding>) -> Unit,
) : Function1<Result<AuthResult?>, Unit> {

    override fun invoke(o: Result<AuthResult?>) {
        // The result is handed over to the session's executor, which calls deliverResult
        session.executor.execute(DispatchAdapter(o, 14, session, callback))
    }

    companion object {
        @JvmStatic
        fun deliverResult(result: Result<AuthResult?>, session: TimeoutFetchTask, callback: (Result<NamedBinding>) -> Unit) {
            val error = result.exceptionOrNull()
            if (error != null) {
                val holder = session.pendingCallback
                if (holder != null && !holder.completed.get()) {
                    val holder2 = session.pendingCallback
                    // compareAndSet(true, false) clears cancelled only when it is currently true,
                    // so a flag that is already false is left as it is.
                    holder2?.cancelled?.compareAndSet(true, false)
                    callback(Result.failure(error))
                }
            } else {
                // A success that holds null makes this cast throw.
                val authResult = result.getOrNull() as AuthResult
                val holder = session.pendingCallback
                if (holder != null && !holder.completed.get()) {
                    val holder2 = session.pendingCallback
                    holder2?.cancelled?.compareAndSet(true, false)
                    val sessionId = session.nameLazy.value
                    callback(Result.success(NamedBinding(sessionId, authResult)))
                }
            }
        }
    }
}
