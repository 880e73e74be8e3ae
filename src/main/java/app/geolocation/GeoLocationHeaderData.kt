/*
 * Serializable holder for the packageName and sha1CertificateKey values.
 */
package app.geolocation

import kotlinx.serialization.Serializable

@Serializable
data class GeoLocationHeaderData(
  val packageName: String,
  val sha1CertificateKey: String,
)
