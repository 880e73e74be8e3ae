/*
 * Builds an IdentifierRecord from a JSON object by reading four optional keys into the matching
 * fields.
 */
package com.alvotia.internal

import org.json.JSONObject

internal object DeviceInfoParser : Function1<JSONObject, IdentifierRecord> {
    override fun invoke(json: JSONObject): IdentifierRecord {
        // A key that is missing or holds JSON null yields null, and a value that cannot be coerced
        // to the expected type makes the getter throw JSONException.
        return IdentifierRecord(
            nameField = if (json.isNull(ClientInfoJson.NAME_KEY)) null else json.getString(ClientInfoJson.NAME_KEY),
            valueField = if (json.isNull(ClientInfoJson.VALUE_KEY)) null else json.getString(ClientInfoJson.VALUE_KEY),
            typeField = if (json.isNull(ClientInfoJson.TYPE_KEY)) null else json.getString(ClientInfoJson.TYPE_KEY),
            codeField = if (json.isNull(ClientInfoJson.CODE_KEY)) null else json.getInt(ClientInfoJson.CODE_KEY)
        )
    }
}
