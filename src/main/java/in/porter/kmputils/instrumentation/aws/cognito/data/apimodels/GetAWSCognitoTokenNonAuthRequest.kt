/*
 * Serializable request body holding one identity token, written to JSON under the field name
 * identity_token.
 */
package `in`.porter.kmputils.instrumentation.aws.cognito.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetAWSCognitoTokenNonAuthRequest(
    @SerialName(value = "identity_token")
    val identityToken: String
)
