/*
 * Implements DisconnectHandler for a SessionManagerImpl; on disconnect it passes an empty block to
 * runOnThreadOption with a null option.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.internal.utils.runOnThreadOption

internal class SessionManagerDisconnectHandler(
    val sessionManager: SessionManagerImpl
) : DisconnectHandler {
    override fun onDisconnected() {
        runOnThreadOption(null) { }
    }
}
