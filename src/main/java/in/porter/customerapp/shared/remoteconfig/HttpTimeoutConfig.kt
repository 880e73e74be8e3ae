/*
 * Decodes the HTTP connect, read and write timeouts, in seconds, from remote config.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to 15, 20 and 20 seconds, and the write timeout is read from the key
 * write_timeout_in_second.
 */
@Serializable
data class HttpTimeoutConfig(
	@SerialName("connect_timeout_in_seconds")
	val connectTimeout: Long = 15,

	@SerialName("read_timeout_in_seconds")
	val readTimeout: Long = 20,

	@SerialName("write_timeout_in_second")
	val writeTimeout: Long = 20
)
