/*
 * Maps JSON with identity_id, token and optional identity_provider onto credentials; a missing
 * provider becomes null.
 */
package `in`.porter.kmputils.instrumentation.aws.cognito.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AWSCognitoCredentials(
    @SerialName("identity_id")
    val identityId: String,
    val token: String,
    @SerialName("identity_provider")
    val identityProvider: String? = null
)
