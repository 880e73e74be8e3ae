/*
 * Wraps a Gson JsonObject and keeps only its serialized string, captured once at construction.
 */
package com.sendbird.android.config

import com.sendbird.android.shadow.com.google.gson.JsonObject

class UIKitConfiguration(
    obj: JsonObject,
) {
    val jsonPayload: String = obj.toString()

    override fun toString(): String {
        return "UIKitConfiguration(jsonPayload='$jsonPayload')"
    }
}
