/*
 * Request model holding one required internal platform value, read and written under the JSON key
 * "internal_platform".
 */
package com.garvatro.components.core.network.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class SessionMetaData(
    @Json(name = "internal_platform") val internalPlatform: InternalPlatform
)
