/*
 * Error settings decoded from snake_case keys; an absent list becomes empty and exception
 * recording defaults to off.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorsConfig(
    @SerialName("whitelisted_errors")
    val whitelistedErrors: List<Error> = emptyList(),
    @SerialName("enable_record_exception")
    val enableRecordException: Boolean = false
)
