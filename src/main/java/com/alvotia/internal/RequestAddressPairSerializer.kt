/*
 * Serializes a RequestAddressPair to JSON, writing each part only when it is non-null: the request
 * through RecordJson under SettingKeys.hashSeed, and the address through EventJsonMapper under
 * SettingKeys.credentialToken.
 */
package com.alvotia.internal

import org.json.JSONObject

class RequestAddressPairSerializer : Function1<RequestAddressPair, JSONObject> {
    override fun invoke(pair: RequestAddressPair): JSONObject {
        val json = JSONObject()
        val request = pair.request
        // An absent part leaves its key out instead of storing JSON null, so a pair with both
        // parts null gives {}.
        if (request != null) {
            json.put(SettingKeys.hashSeed, RecordJson.toJson(request))
        }
        val address = pair.address
        if (address != null) {
            json.put(SettingKeys.credentialToken, EventJsonMapper.toJson(address))
        }
        return json
    }

    companion object {
        @JvmField
        val INSTANCE = RequestAddressPairSerializer()
    }
}
