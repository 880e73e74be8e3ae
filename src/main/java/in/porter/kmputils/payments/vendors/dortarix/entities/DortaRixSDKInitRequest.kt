/*
 * Serializable init request where only requestId is required; absent merchant and client ids take
 * defaults.
 */
package `in`.porter.kmputils.payments.vendors.dortarix.entities

import kotlinx.serialization.Serializable

@Serializable
public data class DortaRixSDKInitRequest(
  val requestId: String,
  val merchantId: String = "acme",
  val clientId: String = "acme",
)
