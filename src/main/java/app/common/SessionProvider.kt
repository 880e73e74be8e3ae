/*
 * Chooses where session data is read from. In every getter, delayedInit true reads the cache
 * handler and false reads the session handler. Both handlers come from ServiceLocator on first
 * use.
 */
package app.common

import analytics.CacheHandler
import analytics.SessionHandler
import app.check.CheckResponse
import app.check.PlaySession
import app.core.ServiceLocator

abstract class SessionProvider {
    /**
     * Both handlers are resolved lazily on first access and the same instance is reused
     * afterwards.
     */
    private val sessionHandlerLazy by lazy { ServiceLocator.sessionHandler }
    private val cacheHandlerLazy by lazy { ServiceLocator.cacheHandler }

    fun getCacheHandler(): CacheHandler = cacheHandlerLazy

    fun getSessionHandler(): SessionHandler = sessionHandlerLazy

    fun getCurrentSession(delayedInit: Boolean): CheckResponse? {
        return if (delayedInit) getCacheHandler().getCheckResponse() else getSessionHandler().getCheckResponse()
    }

    fun getSessionByName(
        delayedInit: Boolean,
        sessionName: String,
    ): CheckResponse? {
        // With delayedInit the sessionName is ignored; otherwise the check response comes from the
        // session handler's in-memory entry for that name.
        return if (delayedInit) getCacheHandler().getCheckResponse() else getSessionHandler().getMemoryCachedSession(sessionName).getCheckResponse()
    }

    fun getRecordingForOrder(
        delayedInit: Boolean,
        recordingOrder: String,
    ): PlaySession? {
        return if (delayedInit) getCacheHandler().getInitResponse(recordingOrder) else getSessionHandler().getInitResponse(recordingOrder)
    }

    fun getRecordingForSession(
        delayedInit: Boolean,
        recordingOrder: String,
        sessionName: String,
    ): PlaySession? {
        // Same split as getSessionByName, returning the init response stored under recordingOrder.
        return if (delayedInit) getCacheHandler().getInitResponse(recordingOrder) else getSessionHandler().getMemoryCachedSession(sessionName).getInitResponse(recordingOrder)
    }
}
