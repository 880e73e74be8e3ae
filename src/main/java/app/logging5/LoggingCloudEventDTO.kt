/*
 * Gson-mapped envelope in CloudEvents style with lowercase keys such as specversion. It carries a
 * LogEventDTO as data and CkoMetadataDTO under cko.
 */
package app.logging5

import com.google.gson.annotations.SerializedName

data class LoggingCloudEventDTO(
    @SerializedName("specversion") val specVersion: String,

    @SerializedName("id") val id: String,

    @SerializedName("type") val type: String,

    @SerializedName("source") val source: String,

    @SerializedName("time") val time: String,

    @SerializedName("data") val data: LogEventDTO,

    @SerializedName("cko") val cko: CkoMetadataDTO
)
