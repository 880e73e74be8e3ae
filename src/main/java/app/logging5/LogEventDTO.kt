/*
 * Gson-mapped log event that describes the app and device and carries a free-form event map.
 * LoggingCloudEventDTO nests it as its data payload.
 */
package app.logging5

import com.google.gson.annotations.SerializedName

data class LogEventDTO(
    @SerializedName("productVersion") val productVersion: String?,

    @SerializedName("environment") val environment: String?,

    @SerializedName("appPackageName") val appPackageName: String?,

    @SerializedName("appPackageVersion") val appPackageVersion: String?,

    @SerializedName("appInstallID") val appInstallID: String?,

    @SerializedName("deviceName") val deviceName: String?,

    @SerializedName("platform") val platform: String?,

    @SerializedName("osVersion") val osVersion: String?,

    @SerializedName("event") val event: Map<String, Any>
) {
    /**
     * The empty companion lets extension functions be declared on LogEventDTO.Companion.
     */
    companion object
}
