/*
 * Decodes the analytics-client remote config, where every field has a default so absent keys fall
 * back to a 23-hour credentials cache interval.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AnalyticClientsConfig(
  @SerialName("cognito_credentials_cache_internal_in_hours")
  val cognitoCredentialsCacheInternalInHours: Int = 23,
  @SerialName("cognito_un_auth_config")
  val cognitoUnAuthConfig: CognitoUnAuthConfig = CognitoUnAuthConfig()
) {
  /**
   * A missing block leaves the unauthenticated Cognito config enabled.
   */
  @Serializable
  data class CognitoUnAuthConfig(
    val enabled: Boolean = true
  )
}
