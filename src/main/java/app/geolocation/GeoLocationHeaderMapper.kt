/*
 * Turns GeoLocationHeaderData into a map with X-Android-Package and X-Android-Cert headers.
 */
package app.geolocation

class GeoLocationHeaderMapper {
  fun map(geoLocationHeaderData: GeoLocationHeaderData): Map<String, Any> {
    return mapOf(
      "X-Android-Package" to geoLocationHeaderData.packageName,
      "X-Android-Cert" to geoLocationHeaderData.sha1CertificateKey
    )
  }
}
