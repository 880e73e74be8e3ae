/*
 * Builds the GET request that lists notification templates. It sends the same query values as the
 * message template list request but uses the notification templates endpoint.
 */
package com.sendbird.android.internal.network.commands.api.theme

import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.putIf
import com.sendbird.android.params.NotificationTemplateListParams

internal class GetNotificationTemplateListRequest(
    private val token: String?,
    private val notificationTemplateListParams: NotificationTemplateListParams
) : GetRequest {
    /**
     * Unlike the message template request, url is computed once at construction rather than on
     * every read.
     */
    override val url: String = API.NOTIFICATIONS_TEMPLATES.publicUrl()
    override val params: Map<String, String>
        get() {
            return mutableMapOf<String, String>().apply {
                this["limit"] = notificationTemplateListParams.limit.toString()
                this["reverse"] = notificationTemplateListParams.reverse.toString()
                this["show_ui_template"] = true.toString()
                this["show_color_variables"] = true.toString()
                this["order"] = "updated_at"
                // The token is included only when it is non-null and non-empty; otherwise the map
                // holds just limit, reverse, the two show flags and order.
                token?.takeIf { it.isNotEmpty() }?.let { this["token"] = it }
            }
        }
    override val paramsWithListValue: Map<String, Collection<String>>
        get() {
            return mutableMapOf<String, Collection<String>>().apply {
                // A null keys value skips putIf entirely.
                notificationTemplateListParams.keys?.let { keys ->
                    putIf("keys", keys) { keys.isNotEmpty() }
                }
            }
        }

    override val isCurrentUserRequired: Boolean
        get() = false
}
