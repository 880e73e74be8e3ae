/*
 * Request model holding one required device session id, serialized under the JSON key
 * "device_session_id".
 */
package com.garvatro.components.core.network.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class Risk(
    @Json(name = "device_session_id") val deviceSessionId: String
)
