/*
 * Keeps the current session in step with connection commands from the event dispatcher. An
 * authenticating command rebuilds the session from cached keys and starts a new refresher. An
 * authenticated command stores the received key, logout clears the session and saved keys, and an
 * expired-session command starts a refresh. The refresher calls back into onNewSession and
 * onRefreshSessionTaskFinished, which pass results to the internal handler and through
 * runOnThreadOption. The session and refresher are always replaced together under this object's
 * lock.
 */
package com.sendbird.android.internal.network.session

import androidx.annotation.AnyThread
import androidx.annotation.WorkerThread
import com.sendbird.android.handler.SessionTokenRequester
import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.eventdispatcher.EventListener
import com.sendbird.android.internal.handler.InternalSessionHandler
import com.sendbird.android.internal.handler.SessionRefresherHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.commands.internal.AuthApiFailedCommand
import com.sendbird.android.internal.network.commands.internal.AuthenticatedCommand
import com.sendbird.android.internal.network.commands.internal.AuthenticatingCommand
import com.sendbird.android.internal.network.commands.internal.ExternalDisconnectedCommand
import com.sendbird.android.internal.network.commands.internal.InternalDisconnectedCommand
import com.sendbird.android.internal.network.commands.internal.LogoutCommand
import com.sendbird.android.internal.network.commands.internal.ReconnectingCommand
import com.sendbird.android.internal.network.commands.ws.SessionExpiredCommand
import com.sendbird.android.internal.network.connection.LogoutReason
import com.sendbird.android.internal.utils.runOnThreadOption
import java.util.concurrent.Future

internal class SessionManagerImpl(private val context: SendbirdContext) : SessionManager,
    EventListener, SessionRefresherHandler {
    /**
     * Gets the refresh outcomes; when it is null, only the runOnThreadOption callbacks fire.
     */
    var internalSessionHandler: InternalSessionHandler? = null
    private var sessionRefresher: SessionRefresherImpl? = null
    /**
     * SessionKeyPrefs is built on first access rather than when the manager is constructed.
     */
    private val sessionKeyPrefs: SessionKeyPrefs by lazy {
        SessionKeyPrefs(context.applicationContext)
    }

    override var session: Session? = null

    /**
     * Reads persisted storage, so it can be true even while no session is loaded in memory.
     */
    override val hasSavedSessionKey: Boolean
        get() = sessionKeyPrefs.savedKey() != null

    @get:WorkerThread
    override val serviceList: List<Service>
        get() = session?.services ?: emptyList()

    override val sessionKey: String?
        get() = session?.sessionKey

    /**
     * WebSocket is used only when the current session lists the Chat service; with no session this
     * is false.
     */
    override val useWebSocket: Boolean
        get() = session?.services?.contains(Service.Chat) ?: false

    override fun onEvent(command: Command, completionHandler: () -> Unit) {
        Logger.dev("onEvent(command: $command)")

        when {
            command is AuthenticatedCommand -> {
                Logger.dev("AuthenticationCommand ${command.javaClass}")
                Logger.d("_____ connected session=${session != null}")

                // With no key there is nothing to store, so the handler is completed here and the
                // shared call at the end is skipped, keeping it to a single call.
                val sessionKey = command.sessionKey ?: return completionHandler()
                val sessionInfo = SessionKeyInfo(sessionKey, command.services)
                // If no session was created by an earlier authenticating command, the key is
                // dropped.
                session?.setSessionKey(sessionInfo)
            }
            command is AuthenticatingCommand -> {
                // Holding the lock keeps a concurrent clear from running between discarding the
                // old session and installing the new session with its refresher; clearSession
                // takes the same reentrant lock.
                synchronized(this) {
                    Logger.d("createNewSession: ${command.userId}")

                    clearSession(interruptRefresher = true)

                    session = Session.loadFromCache(
                        userId = command.userId,
                        sessionKeyPrefs = sessionKeyPrefs
                    )
                    // The refresher is given this manager as its callback target, so its results
                    // come back through onNewSession and onRefreshSessionTaskFinished.
                    sessionRefresher = SessionRefresherImpl(context, command.authToken, false, this)
                }
            }
            command is LogoutCommand -> {
                val reason = command.reason
                Logger.d(">> SessionManagerImpl::logoutSession($reason)")

                // A revoked token destroys the refresher without interrupting it, while any other
                // reason interrupts it; saved keys are wiped in both cases.
                clearSession(interruptRefresher = reason != LogoutReason.SESSION_TOKEN_REVOKED)
                sessionKeyPrefs.clearAll()
            }
            command is AuthApiFailedCommand -> {
                // nothing todo
            }
            command is ReconnectingCommand ||
                command == ExternalDisconnectedCommand -> {
                // do nothing
            }
            command is InternalDisconnectedCommand -> {
                // do nothing
            }
            command is SessionExpiredCommand -> {
                refreshSession(command.reason)
            }
        }

        // Every branch except the missing-key early return reaches this single completion call.
        completionHandler()
    }

    @WorkerThread
    override fun onNewSession(sessionKeyInfo: SessionKeyInfo): Boolean = session?.setSessionKey(sessionKeyInfo) ?: false

    @WorkerThread
    override fun onRefreshSessionTaskFinished(refreshResult: SessionRefreshResult) {
        Logger.d("onUpdateSessionTaskFinished: $refreshResult")
        when (refreshResult) {
            is SessionRefreshed -> {
                // Only the first successful refresh notifies listeners; later refreshes are
                // silent.
                if (refreshResult.firstRefresh) {
                    internalSessionHandler?.onSessionRefreshed()
                    runOnThreadOption(null) { it.onSessionRefreshed() }
                }
            }
            is SessionRefreshError -> {
                internalSessionHandler?.onSessionError(refreshResult.error)
                runOnThreadOption(null) { it.onSessionError(refreshResult.error) }
            }
            is SessionRevoked -> {
                // The outward onSessionClosed runs only when the internal handler invokes this
                // callback; with no internal handler it is never sent.
                internalSessionHandler?.onSessionClosed {
                    runOnThreadOption(null) { it.onSessionClosed() }
                }
            }
        }
    }

    @AnyThread
    override fun refreshSession(reason: Int): Future<SessionRefreshResult>? {
        Logger.dev("refreshSession: $reason, session null: ${session == null}.")

        // Returns null when there is no refresher, that is, before authentication or after a
        // clear.
        return sessionRefresher?.submitRefreshTask(reason, System.currentTimeMillis())
    }

    @WorkerThread
    override fun fetchNewToken(sessionTokenRequester: SessionTokenRequester) {
        Logger.d("fetchNewToken")

        runOnThreadOption(null) { it.onSessionTokenRequired(sessionTokenRequester) }
    }

    /**
     * Drops the session first, then destroys and forgets the refresher, on the same monitor as the
     * authenticating block.
     */
    @Synchronized
    private fun clearSession(interruptRefresher: Boolean) {
        Logger.d("clearSession(interruptRefresher=$interruptRefresher)")

        session = null
        sessionRefresher?.destroy(interruptRefresher)
        sessionRefresher = null
    }
}
