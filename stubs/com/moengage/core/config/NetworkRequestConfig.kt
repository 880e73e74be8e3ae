// Stand-in for the MoEngage SDK's NetworkRequestConfig and NetworkAuthorizationConfig (the SDK is not
// served by any registry): whether the instance's API calls carry a JWT; off unless the app turns it on.
package com.moengage.core.config

data class NetworkAuthorizationConfig(val isJwtEnabled: Boolean)

data class NetworkRequestConfig(val networkAuthorizationConfig: NetworkAuthorizationConfig)
