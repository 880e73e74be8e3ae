/*
 * Remote error-reporting settings decoded from snake_case keys; missing keys leave recording off
 * and the version code null.
 */
package `in`.porter.kmputils.commons.tracing.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorsConfig(
    @SerialName("enable_record_exception")
    val enableRecordException: Boolean = false,

    @SerialName("enable_version_code")
    val enableVersionCode: Int? = null
)
