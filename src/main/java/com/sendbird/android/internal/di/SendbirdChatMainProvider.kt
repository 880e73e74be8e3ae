/*
 * Builds a SendbirdChatMain from init parameters and an application state handler, wiring one
 * shared set of collaborators. The broadcaster, network receiver, context and event dispatcher are
 * each created once per call and handed both to the objects built after them and to the main
 * object, so those objects work on the same instances. The four injected providers are passed
 * through unchanged, and equality is defined over them. LineTimeLogger marks are recorded between
 * construction steps.
 */
package com.sendbird.android.internal.di

import android.content.Context
import android.net.ConnectivityManager
import com.sendbird.android.handler.ConnectionHandler
import com.sendbird.android.internal.ApplicationStateHandler
import com.sendbird.android.internal.Broadcaster
import com.sendbird.android.internal.NetworkReceiver
import com.sendbird.android.internal.eventdispatcher.EventDispatcher
import com.sendbird.android.internal.main.SendbirdChatMain
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.CommandFactoryImpl
import com.sendbird.android.internal.user.CurrentUserManager
import com.sendbird.android.internal.utils.LineTimeLogger
import com.sendbird.android.params.InitParams

internal class SendbirdChatMainProvider(
    private val webSocketClientProvider: WebSocketClientProvider = defaultWebSocketClientProvider,
    private val requestQueueProvider: RequestQueueProvider = defaultRequestQueueProvider,
    private val apiClientProvider: ApiClientProvider = defaultApiClientProvider,
    private val dbProvider: DBProvider = defaultDbProvider
) {
    /**
     * Equality compares the four providers using their own equals, so two providers built with the
     * same provider objects compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendbirdChatMainProvider) return false
        if (webSocketClientProvider != other.webSocketClientProvider) return false
        if (requestQueueProvider != other.requestQueueProvider) return false
        if (apiClientProvider != other.apiClientProvider) return false
        if (dbProvider != other.dbProvider) return false
        return true
    }

    // dbProvider is not part of the hash.
    override fun hashCode(): Int {
        // Leaving out dbProvider still keeps hashCode consistent with equals, because equal
        // objects share all four providers; it only allows more collisions.
        var result = webSocketClientProvider.hashCode()
        result = 31 * result + requestQueueProvider.hashCode()
        result = 31 * result + apiClientProvider.hashCode()
        return result
    }

    /**
     * The context in initParams must supply a ConnectivityManager; the unchecked cast throws if
     * getSystemService returns null or another type.
     */
    internal fun provideSendbirdChatMain(
        initParams: InitParams,
        applicationStateHandler: ApplicationStateHandler
    ): SendbirdChatMain {
        LineTimeLogger.add("a")
        val connectionHandlerBroadCaster = Broadcaster<ConnectionHandler>(true)
        LineTimeLogger.add("b")
        val connectionManager =
            initParams.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        LineTimeLogger.add("c")
        val networkReceiver = NetworkReceiver(connectionManager)
        LineTimeLogger.add("d")
        // The context captures whether the application is active at this moment, as reported by
        // applicationStateHandler.
        val sendbirdContext = SendbirdContext(
            initParams,
            networkReceiver,
            connectionHandlerBroadCaster,
            applicationStateHandler.isActive()
        )
        LineTimeLogger.add("e")
        val eventDispatcher = EventDispatcher()
        LineTimeLogger.add("f")
        // The command factory and the current-user manager receive the same event dispatcher and
        // context that are later passed to SendbirdChatMain.
        val factory = CommandFactoryImpl(
            context = sendbirdContext,
            eventDispatcher = eventDispatcher,
        )
        LineTimeLogger.add("g")
        val currentUserManager = CurrentUserManager(initParams.context, sendbirdContext, eventDispatcher)
        LineTimeLogger.add("h")
        LineTimeLogger.add("scm_main_create")
        // After construction, apply and then also run in order, so the "scm_main_create_done" mark
        // is logged before "i", and the built object is returned unchanged.
        return SendbirdChatMain(
            appId = initParams.appId,
            applicationStateHandler = applicationStateHandler,
            networkReceiver = networkReceiver,
            connectionHandlerBroadCaster = connectionHandlerBroadCaster,
            context = sendbirdContext,
            eventDispatcher = eventDispatcher,
            currentUserManager = currentUserManager,
            commandFactory = factory,
            requestQueueProvider = requestQueueProvider,
            apiClientProvider = apiClientProvider,
            webSocketClientProvider = webSocketClientProvider,
            dbProvider = dbProvider,
        ).apply {
            LineTimeLogger.add("scm_main_create_done")
        }.also {
            LineTimeLogger.add("i")
        }
    }
}
