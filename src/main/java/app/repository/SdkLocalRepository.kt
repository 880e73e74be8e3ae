/*
 * Implements LocalRepository by reading and writing through DebuggerStorage for one context and
 * SDK instance. Each getter asks DebuggerStorage on every access, so it returns whatever is stored
 * at that moment and never a cached value.
 */
package app.repository

import android.content.Context
import app.events5.DebuggerStorage
import sdk.core.InstanceContext
import sdk.core.SdkStatus

internal class SdkLocalRepository(
    private val context: Context,
    private val sdkInstance: InstanceContext
) : LocalRepository {

    override val pushToken: String get() = DebuggerStorage.getPushTokens(context, sdkInstance).fcmToken

    override fun storePushToken(token: String) {
        // The token is passed to storage with the key "registration_id".
        DebuggerStorage.storePushToken(context, sdkInstance, "registration_id", token)
    }

    override val sdkStatus: SdkStatus get() = DebuggerStorage.getSdkStatus(context, sdkInstance)

    override val isStorageAndAPICallEnabled: Boolean
        get() = DebuggerStorage.isStorageAndAPICallEnabled(context, sdkInstance)
}
