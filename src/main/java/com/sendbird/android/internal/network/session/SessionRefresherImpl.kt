/*
 * Refreshes an expired session on a dedicated single-thread queue: callers submit a
 * RefreshSessionTask tagged with the failing error code and the request timestamp, and the task
 * decides whether to revoke, skip or refresh. A refresh may first ask the app for a new auth token
 * through SessionRefresherHandler. It then obtains a new session key, either by sending a LOGI
 * command over a connected websocket or through the RefreshSessionKeyRequest API. Tasks share
 * authToken and lastRefreshedTs with the enclosing refresher, so a later task sees the token and
 * timestamp left by an earlier one. While a handler is set, each outcome is passed to
 * onRefreshSessionTaskFinished and also returned through the Future.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.exception.SendbirdConnectionRequiredException
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.handler.SessionRefresherHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.connection.RefreshSessionKeyRequest
import com.sendbird.android.internal.network.commands.ws.LogiCommand
import com.sendbird.android.internal.network.commands.ws.LogiEventCommand
import com.sendbird.android.internal.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.internal.utils.CancelableExecutorService
import com.sendbird.android.internal.utils.NamedExecutors
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.TimeoutException
import com.sendbird.android.internal.utils.TimeoutLock
import com.sendbird.android.internal.utils.getAsStringList
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.internal.utils.shutdownAndAwait
import com.sendbird.android.internal.utils.shutdownNowAndAwait
import com.sendbird.android.internal.utils.submitIfEnabled
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicLong

/**
 * authToken and sessionRefresherHandler are mutable: a token fetched from the app replaces
 * authToken for later LOGI and API requests, and destroy clears the handler.
 */
internal class SessionRefresherImpl(
    private val context: SendbirdContext,
    private var authToken: String?,
    private val expiringSession: Boolean,
    private var sessionRefresherHandler: SessionRefresherHandler?
) : SessionRefresher {
    /**
     * A single worker runs the refresh tasks one at a time in submission order, so a queued task
     * only starts after the previous task has finished updating authToken and lastRefreshedTs.
     */
    private val sessionTaskExecutor: CancelableExecutorService =
        NamedExecutors.newCancelableSingleThreadExecutor("sr_stq")
    /**
     * Wall-clock milliseconds of the last successful key refresh, 0 until the first one; requests
     * stamped earlier than this are answered without refreshing again.
     */
    private val lastRefreshedTs = AtomicLong(0)

    /**
     * The handler is cleared before the executor is stopped, so a task that is still running finds
     * it null: the API path then throws, onNewSession yields no result and the final notification
     * is skipped. A forced destroy uses shutdownNow instead of a graceful shutdown.
     */
    override fun destroy(force: Boolean) {
        Logger.d("destroy session refresher($force)")
        sessionRefresherHandler = null
        with(sessionTaskExecutor) {
            cancelAll(force)
            if (force) shutdownNowAndAwait() else shutdownAndAwait()
        }
    }

    /**
     * Submission is synchronized, and the returned Future may be null, as the declared type
     * allows.
     */
    override fun submitRefreshTask(
        expirationErrorCode: Int,
        requestTs: Long
    ): Future<SessionRefreshResult>? = synchronized(this) {
        Logger.d("submitRefreshTask. code: $expirationErrorCode, requestTs: $requestTs")
        sessionTaskExecutor.submitIfEnabled(RefreshSessionTask(expirationErrorCode, requestTs))
    }

    override fun toString(): String {
        // Only whether a token is present is printed, never the token itself.
        return "SessionRefresher(hasAuthToken=${!authToken.isNullOrEmpty()}, expiringSession=$expiringSession, lastRefreshedTs=$lastRefreshedTs)"
    }

    /**
     * An inner class, so the task reads and writes the outer authToken, handler and
     * lastRefreshedTs; expirationCode is reassigned as the retry loop moves from token refresh to
     * key refresh.
     */
    inner class RefreshSessionTask(
        private var expirationCode: Int,
        private val requestTs: Long
    ) : Callable<SessionRefreshResult> {

        override fun call(): SessionRefreshResult {
            Logger.d("update job start")
            // Revocation codes end the task at once with no network call; the message depends on
            // the code, and any revoke code other than 400300 or 400301 gets the generic text.
            val result: SessionRefreshResult = if (SendbirdException.isTokenRevokeError(expirationCode)) {
                Logger.d("Revoked error code. $expirationCode")
                val message = when (expirationCode) {
                    400300 -> "User has been deactivated"
                    400301 -> "User is not found"
                    else -> "Session token has been revoked"
                }
                SessionRevoked(SendbirdException(message, expirationCode))
            } else if (requestTs < lastRefreshedTs.get()) {
                Logger.d("already refreshed.")
                SessionRefreshed(false)
            } else run {
                // Without an auth token there is nothing to send to the app, so the task goes
                // straight to the key-refresh step by using the code that the loop treats as
                // keyExpired.
                if (authToken.isNullOrEmpty()) {
                    Logger.d("guest login.")
                    expirationCode = 400309
                }

                // tokenUpdated remembers that the app already supplied a fresh token, so a second
                // token rejection ends the task instead of asking the app again.
                var tokenUpdated = false
                var retryCount = 0

                // when both token and key are expired
                // - 1st: update token and refresh key with new token
                // - 2rd~: retry refreshing key if the failed request is not related to the token
                for (i in 0..2) {
                    // Recomputed on each pass, because a failed attempt can change expirationCode
                    // in the catch block below.
                    val tokenExpired =
                        expirationCode == 400302
                    val keyExpired =
                        expirationCode == 400309
                    Logger.d("retryCount : ${++retryCount},  tokenExpired : $tokenExpired, keyExpired : $keyExpired")
                    if (tokenExpired) {
                        val token = try {
                            fetchTokenFromApp()
                        } catch (e: SendbirdException) {
                            Logger.d("fetch token exception: $e")
                            // return@run leaves only the run block, so the error still reaches the
                            // logging and the handler notification after it.
                            return@run SessionRefreshError(e)
                        }
                        // A null token together with a success flag means the app chose not to
                        // refresh, which is reported as a revocation rather than a retryable
                        // error.
                        if (token == null) {
                            Logger.i("App declined to refresh the session")
                            return@run SessionRevoked(
                                SendbirdException(
                                    "App declined to refresh the session",
                                    800500
                                )
                            )
                        }
                        authToken = token
                        // After a new token is obtained, the same pass falls through to the key
                        // refresh, using the new token.
                        expirationCode = 400309
                        tokenUpdated = true
                        Logger.i("token refresh done")
                    }
                    // A pass whose code is neither the token nor the key code makes no request and
                    // simply uses up one of the three attempts.
                    if (expirationCode != 400309) {
                        continue
                    }
                    try {
                        val sessionKeyInfo = tryRefreshSessionKey()
                        Logger.d("refresh done: $sessionKeyInfo")
                        // handled is false if no key came back, if the handler has been cleared by
                        // destroy, or if onNewSession rejects the key.
                        val handled =
                            sessionKeyInfo?.let { sessionRefresherHandler?.onNewSession(it) }
                                ?: false
                        if (!handled) {
                            Logger.d("Session refreshed without exception, but failed to refresh with the new key. (Failed to get key or services are empty.)")
                            return@run SessionRefreshError(
                                SendbirdException(
                                    message = "Session refreshed without exception, but failed to refresh with the new key. (Failed to get key or services are empty.)",
                                    code = 800502
                                )
                            )
                        }
                        // Resetting the code to 0 makes the check after the loop report success.
                        expirationCode = 0
                        // Recording the finish time lets tasks that were queued for the same
                        // failure skip their refresh through the requestTs check.
                        lastRefreshedTs.set(System.currentTimeMillis())
                        Logger.i("refreshed on : ${lastRefreshedTs.get()}")
                    } catch (e: SendbirdException) {
                        Logger.dev("refresh exception: $e")
                        // An expiration code becomes the new expirationCode for the next pass; for
                        // example, the key step is rejected with 400302, so the next pass asks the
                        // app for a token.
                        if (SendbirdException.isSessionExpirationError(e.code)) {
                            expirationCode = e.code
                            // token is from app provider.
                            // if token is updated and still denied with expiration code, give up
                            if (tokenUpdated && expirationCode == 400302) {
                                Logger.d("Invalid token passed on from SessionHandler.onSessionTokenRequired().")
                                return@run SessionRefreshError(
                                    SendbirdException(
                                        "Invalid token passed on from SessionHandler.onSessionTokenRequired().",
                                        800502
                                    )
                                )
                            }
                        } else if (SendbirdException.isTokenRevokeError(e.code)) {
                            Logger.d("Invalid token passed on from SessionHandler.onSessionTokenRequired().")
                            return@run SessionRevoked(e)
                        }
                        // Any other error retries the same step on the next pass with an unchanged
                        // code.
                        continue
                    }
                    break
                }

                // Example: the key refresh fails three times with a non-session error, so
                // retryCount is 3 and the code is still 400309, which gives the max-retry error. A
                // success on the first pass leaves retryCount at 1 and the code at 0.
                if (retryCount >= 3 && (expirationCode == 400309 || expirationCode == 400302)) {
                    Logger.d("Max retry for updating session key has exceeded.")
                    SessionRefreshError(
                        SendbirdException(
                            "Max retry for updating session key has exceeded.",
                            800502
                        )
                    )
                } else {
                    SessionRefreshed(true)
                }
            }

            // This runs for every path, including the early return@run exits.
            Logger.d("refresh session result: $result, queued count: ${sessionTaskExecutor.count()}")
            sessionRefresherHandler?.onRefreshSessionTaskFinished(result)
            return result
        }

        /**
         * Try to refresh the session
         * 1. If there is no connection to the server, try refreshing the key through the API
         * 2. If there is a websocket connection to the server, try refreshing the key through LOGI
         * 3. If there is a connection, but it fails to refresh it through LOGI for unhandled reasons, try refreshing it through the API once more time
         */
        private fun tryRefreshSessionKey(): SessionKeyInfo? {
            // This flag only chooses the first transport; the LOGI path can still fall back to the
            // API below.
            val connected = context.isWebSocketConnected.get()
            Logger.d("connected : $connected")
            return if (!connected) {
                refreshSessionKeyByApi()
            } else { // Connection exists
                try {
                    refreshSessionKeyByLOGI()
                } catch (e: SendbirdException) {
                    // An exception has occurred so that session refresh cannot be handled.
                    if (SendbirdException.isSessionRelatedError(e.code)) {
                        // Rethrown so that call() can read the expiration or revoke code and
                        // choose between retry, token fetch and revocation.
                        throw e
                    }

                    // An unknown exception has occurred. Try refreshing the key through the API.
                    Logger.d("refreshed by LOGI exception : ${Logger.getStackTraceString(e)}")
                    refreshSessionKeyByApi()
                }
            }
        }

        private fun refreshSessionKeyByLOGI(): SessionKeyInfo? {
            // This uses the current authToken, which may have been replaced earlier in the same
            // task.
            val logiCommand = LogiCommand(authToken, expiringSession)
            Logger.d("logiCommand : $logiCommand")
            var logiResponse: ReceiveSBCommand? = null

            // The lock blocks this worker thread until the callback releases it or
            // wsResponseTimeoutSec elapses.
            val responseLock = TimeoutLock("sr-rskbl", context.options.wsResponseTimeoutSec)
            context.requestQueue.send(
                true,
                logiCommand,
                { response ->
                    if (response is Response.Success) {
                        logiResponse = response.value
                    }
                    // The lock is released on failure too, which leaves logiResponse null and
                    // leads to the "no response" exception below instead of waiting for the
                    // timeout.
                    responseLock.release()
                }
            )
            try {
                responseLock.await()
            } catch (e: TimeoutException) {
                throw SendbirdException("Timed out on receiving new session key.", 800502)
            } catch (e: InterruptedException) {
                throw SendbirdException("Interrupted on receiving new session key.", 800502)
            } finally {
                // The lock is shut down on every exit, including the timeout and interrupt paths.
                responseLock.shutdown()
            }

            Logger.d("logiResponse : $logiResponse")
            // The safe cast turns any other kind of command into null, which is handled by the
            // null branch.
            return when (val response = logiResponse as? LogiEventCommand) {
                is LogiEventCommand.Succeeded -> {
                    val loginInfo = response.loginInfo
                    val newKey = loginInfo.newKey
                        ?: return null
                    SessionKeyInfo(newKey, loginInfo.services.toList())
                }

                is LogiEventCommand.Failed -> {
                    val e = response.exception
                    Logger.d("received error in LOGI response. $e")
                    // The server's exception is thrown unchanged, so its code reaches
                    // tryRefreshSessionKey and call().
                    throw e
                }

                null -> {
                    throw SendbirdException(
                        "Didn't receive any response on session key.",
                        800502
                    )
                }
            }
        }

        private fun refreshSessionKeyByApi(): SessionKeyInfo? =
            try {
                Logger.d("refreshing by api")
                val user = context.currentUser
                    ?: throw SendbirdConnectionRequiredException("currentUser is not set when trying to refresh the session.")
                // A missing handler is taken to mean the refresher was destroyed, and the request
                // is not sent.
                val serviceList = sessionRefresherHandler?.getServiceList() ?: throw SendbirdException(
                    "Session refresher has been destroyed.(user logged out)",
                    800502
                )
                val req = RefreshSessionKeyRequest(
                    context.appId,
                    authToken,
                    serviceList,
                    expiringSession,
                    user
                )

                // The request is sent synchronously on the worker thread, so the task blocks until
                // the response arrives.
                when (val response = context.requestQueue.sendOnCurrentThread(req)) {
                    is Response.Success -> {
                        Logger.d("refresh sessionKey by API succeeded")
                        Logger.internalLog("refresh sessionKey by API succeeded : ${response.value}")
                        val servicesObj = response.value.asJsonObject
                        // Without a key the result is null rather than an exception, which leads
                        // to the same unhandled outcome as a key-less LOGI success.
                        val key = servicesObj.getStringOrNull("key") ?: return null
                        // A missing "services" field gives an empty list, and names that
                        // Service.from cannot map are dropped.
                        val services = servicesObj.getAsStringList("services", emptyList()).mapNotNull {
                            Service.from(it)
                        }
                        SessionKeyInfo(key, services)
                    }

                    is Response.Failure -> {
                        Logger.d("refresh sessionKey by API failed : $response")
                        throw response.e
                    }
                }
            } catch (e: Exception) {
                // Exceptions that are not SendbirdException are wrapped with code 800502, so
                // callers only need to catch SendbirdException.
                throw if (e is SendbirdException) e else SendbirdException(e.message, 800502)
            }

        private fun fetchTokenFromApp(): String? {
            // The wait is bounded by sessionTokenRefreshTimeoutSec; if no handler is set, the
            // callback is never registered, so only the timeout can end the wait.
            val requestTokenLock = TimeoutLock("au-ft", context.options.sessionTokenRefreshTimeoutSec)
            var isSucceeded = false
            var refreshedToken: String? = null
            Logger.d("request for new token")
            // The callback may run on another thread; the token and the flag are written before
            // the release that wakes the waiting thread.
            sessionRefresherHandler?.fetchNewToken { succeeded, token ->
                refreshedToken = token
                isSucceeded = succeeded
                requestTokenLock.release()
            }
            try {
                Logger.d("waiting for new token")
                requestTokenLock.await()
            } catch (e: TimeoutException) {
                throw SendbirdException("Timeout on getting new token.", 800500)
            } catch (e: Exception) {
                throw SendbirdException("Interrupted on getting new token.", 800502)
            } finally {
                requestTokenLock.shutdown()
            }
            Logger.d("fetch token success : $isSucceeded")
            // The token itself is a secret, so only its presence is logged.
            Logger.internalLog("token : ${if (refreshedToken == null) "null" else "<redacted>"}")
            // A successful callback may still carry a null token, which call() treats as the app
            // declining; a failed callback becomes an 800500 error that call() returns as
            // SessionRefreshError.
            return if (isSucceeded) refreshedToken
            else throw SendbirdException("Failed to get access token.", 800500)
        }
    }
}
