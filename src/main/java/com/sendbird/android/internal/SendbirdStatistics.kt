/*
 * Forwards a stat append to the main chat instance and returns its result.
 */
package com.sendbird.android.internal

import com.sendbird.android.SendbirdChat

internal object SendbirdStatistics {
    @JvmStatic
    fun appendStat(type: String, data: Map<String, Any?>): Boolean {
        return SendbirdChat.sendbirdChatMain.appendStat(type, data)
    }
}
