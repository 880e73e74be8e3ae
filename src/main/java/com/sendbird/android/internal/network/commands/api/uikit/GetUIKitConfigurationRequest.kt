/*
 * Builds the GET request for the UIKit configuration, sending the app id as the app_id query
 * value.
 */
package com.sendbird.android.internal.network.commands.api.uikit

import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncodeUtf8

internal class GetUIKitConfigurationRequest(appId: String) : GetRequest {
    override val url: String = API.SDK_UIKIT_CONFIGURATION.publicUrl()
    // Falls back to the raw app id when encoding fails.
    override val params: Map<String, String> = mapOf("app_id" to (appId.urlEncodeUtf8() ?: appId))

    /**
     * The request is marked as not needing a current user.
     */
    override val isCurrentUserRequired: Boolean
        get() = false
}
