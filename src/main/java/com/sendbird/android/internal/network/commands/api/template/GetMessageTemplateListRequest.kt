/*
 * Builds the GET request that lists message templates, turning the given MessageTemplateListParams
 * into query values. Each read of params or paramsWithListValue builds a fresh map from the params
 * object.
 */
package com.sendbird.android.internal.network.commands.api.template

import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.putIf
import com.sendbird.android.params.MessageTemplateListParams

internal class GetMessageTemplateListRequest(
    private val token: String?,
    private val messageTemplateListParams: MessageTemplateListParams
) : GetRequest {
    override val url: String
        get() = API.MESSAGETEMPLATES.publicUrl()
    override val params: Map<String, String>
        get() {
            return mutableMapOf<String, String>().apply {
                this["limit"] = messageTemplateListParams.limit.toString()
                this["reverse"] = messageTemplateListParams.reverse.toString()
                // These three values are fixed whatever the params say, so results always come
                // back ordered by update time with UI templates and color variables included.
                this["show_ui_template"] = true.toString()
                this["show_color_variables"] = true.toString()
                this["order"] = "updated_at"
                // A null or empty token adds no entry; for example, token "" leaves exactly the
                // five keys above.
                token?.takeIf { it.isNotEmpty() }?.let { this["token"] = it }
            }
        }
    override val paramsWithListValue: Map<String, Collection<String>>
        get() {
            return mutableMapOf<String, Collection<String>>().apply {
                // Null keys add nothing; a non-null collection goes to putIf, guarded by a
                // non-empty check.
                messageTemplateListParams.keys?.let { keys ->
                    putIf("keys", keys) { keys.isNotEmpty() }
                }
            }
        }

    override val isCurrentUserRequired: Boolean
        get() = false
}
