// Stand-in for the Datadog Android SDK v1's Credentials (the SDK is not served by any registry).
package com.datadog.android.core.configuration

data class Credentials(
    val clientToken: String,
    val envName: String,
    val variant: String,
    val rumApplicationId: String?,
    val serviceName: String? = null,
)
