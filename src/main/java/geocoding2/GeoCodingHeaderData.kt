/*
 * Package name and SHA-1 certificate key that GeoCodingHeaderMapper turns into headers.
 */
package geocoding2

data class GeoCodingHeaderData(
    val packageName: String,
    val sha1CertificateKey: String
)
