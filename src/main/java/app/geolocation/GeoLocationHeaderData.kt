package app.geolocation

/**
 * Values pass into the two request headers unchanged, with no checks.
 */
data class GeoLocationHeaderData(
  val packageName: String,
  val sha1CertificateKey: String,
)
