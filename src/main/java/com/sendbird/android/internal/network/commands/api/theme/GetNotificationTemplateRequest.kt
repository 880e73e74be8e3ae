/*
 * Builds the GET request for one notification template by putting the UTF-8 URL-encoded key into
 * the endpoint's format placeholder, once at construction.
 */
package com.sendbird.android.internal.network.commands.api.theme

import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncodeUtf8

internal class GetNotificationTemplateRequest(key: String) : GetRequest {
    override val url: String =
        API.NOTIFICATIONS_TEMPLATES_TEMPLATEID.publicUrl().format(key.urlEncodeUtf8())
    override val isCurrentUserRequired: Boolean
        get() = false
}
