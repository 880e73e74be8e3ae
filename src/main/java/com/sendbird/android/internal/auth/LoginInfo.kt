/*
 * Parses a login response JsonObject into the user, keys, connection and app settings, services
 * and stat configs, all read once at construction. Equality and hashing use only the context and
 * the raw json, so two instances built from equal json with the same context compare equal.
 */
package com.sendbird.android.internal.auth

import com.sendbird.android.AppInfo
import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.connection.ConnectionConfig
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.utils.getAsStringList
import com.sendbird.android.internal.utils.getJsonObjectOrNull
import com.sendbird.android.internal.utils.getLongOrDefault
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.internal.utils.toJsonObjectOrDefault
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.user.User

internal class LoginInfo(private val context: SendbirdContext, val json: JsonObject) {
    val user: User = User(context, json)
    val sessionKey: String? = json.getStringOrNull("key")
    val eKey: String? = json.getStringOrNull("ekey")
    val newKey: String? = json.getStringOrNull("new_key")

    val connectionConfig: ConnectionConfig = ConnectionConfig(json)
    val appInfo: AppInfo = AppInfo(json)
    /**
     * Falls back to 0 when the field is absent.
     */
    val deviceTokenLastDeletedAt: Long = json.getLongOrDefault("device_token_last_deleted_at", 0L)
    /**
     * Strings that Service.from maps to null are dropped, so unrecognised service names do not
     * appear in the list.
     */
    val services: List<Service> = json.getAsStringList("services", emptyList()).mapNotNull { Service.from(it) }
    /**
     * Each key of log_publish_config becomes a StatConfig. Each value goes through
     * toJsonObjectOrDefault with an empty JsonObject as the fallback, and a missing block gives an
     * empty map.
     */
    val statConfigs: Map<String, StatConfig> = json.getJsonObjectOrNull("log_publish_config")?.entrySet()?.associate {
        it.key to StatConfig(it.value.toJsonObjectOrDefault(JsonObject()))
    } ?: mapOf()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginInfo) return false
        if (context != other.context) return false
        if (json != other.json) return false
        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + json.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoginInfo(context=$context, json=$json)"
    }
}
