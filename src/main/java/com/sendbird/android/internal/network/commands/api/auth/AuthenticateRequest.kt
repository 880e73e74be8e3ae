/*
 * Describes a login POST for one user. The URL-encoded user id fills the login endpoint path, and
 * a non-empty access token is sent as an "Access-Token" header. The JSON body is rebuilt from the
 * constructor values each time requestBody is read. The four flags set to false let the request go
 * out without waiting for a connection, without a current user or session key, and without a
 * session refresh.
 */
package com.sendbird.android.internal.network.commands.api.auth

import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.network.commands.PostRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.addIfNotEmpty
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.okhttp3.RequestBody

internal class AuthenticateRequest(
    userId: String,
    private val appId: String,
    private val accessToken: String?,
    private val expiringSession: Boolean,
    private val services: List<Service>,
    private val useLocalCache: Boolean,
    private val includeExtraData: String
) : PostRequest {
    /**
     * The user id is encoded before formatting, so characters such as "/" or "?" in it cannot
     * change the path.
     */
    override val url: String = API.USERS_USERID_LOGIN.publicUrl().format(userId.urlEncodeUtf8())
    override val customHeader: Map<String, String>
        get() = buildMap {
            // A null or empty token leaves the map empty rather than sending a blank header.
            accessToken?.let { if (it.isNotEmpty()) put("Access-Token", it) }
        }

    override val waitUntilConnected: Boolean = false
    override val autoRefreshSession: Boolean = false
    override val isCurrentUserRequired: Boolean = false
    override val isSessionKeyRequired: Boolean = false

    /**
     * Every read builds a new object; "include_logi" and "uikit_config" are always true, whatever
     * the constructor received.
     */
    override val requestBody: RequestBody
        get() = JsonObject().apply {
            addProperty("expiring_session", expiringSession)
            addIfNotEmpty("services", services.map { it.value })
            addProperty("include_logi", true)
            addProperty("include_extra_data", includeExtraData)
            addProperty("uikit_config", true)
            addProperty("use_local_cache", useLocalCache)
            addProperty("app_id", appId)
        }.toRequestBody()
}
