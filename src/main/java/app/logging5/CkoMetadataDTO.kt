/*
 * Gson-mapped metadata with an optional correlation ID and a required log level.
 */
package app.logging5

import com.google.gson.annotations.SerializedName

data class CkoMetadataDTO(
    @SerializedName("correlationId") val correlationId: String?,

    @SerializedName("loglevel") val logLevel: String
)
