/*
 * Serializable result holding a token, a root detection result and an optional app signature
 * digest, encoded and decoded through kotlinx.serialization.
 */
package `in`.porter.kmputils.security.entities

import `in`.porter.kmputils.security.rootdetection.RootDetectionResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * rootDetectionResult and appSignatureDigest map to snake_case keys through SerialName, token
 * keeps its own name, and appSignatureDigest may be null.
 */
@Serializable
data class AppIntegrityResult(
    val token: String,
    @SerialName("root_detection_result")
    val rootDetectionResult: RootDetectionResult,
    @SerialName("app_signature_digest")
    val appSignatureDigest: String?,
)
