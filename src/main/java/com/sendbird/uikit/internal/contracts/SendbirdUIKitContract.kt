package com.sendbird.uikit.internal.contracts

import com.sendbird.android.handler.ConnectHandler

/**
 * Groups connecting to Sendbird Chat with posting work to the UI thread.
 */
interface SendbirdUIKitContract {

    /**
     * Connects to Sendbird Chat.
     *
     * @param connectHandler handler notified when the connection completes, or null
     */
    fun connect(connectHandler: ConnectHandler?)

    /**
     * Runs the given runnable on the UI thread.
     *
     * @param runnable Runnable object to run
     */
    fun runOnUIThread(runnable: Runnable)
}
