/*
 * Turns GeoCodingHeaderData into a two-entry header map, keyed X-Android-Package and
 * X-Android-Cert.
 */
package geocoding2

class GeoCodingHeaderMapper {

    fun map(
        geoCodingHeaderData: GeoCodingHeaderData
    ): Map<String, Any> {
        return mapOf(
            "X-Android-Package" to geoCodingHeaderData.packageName,
            "X-Android-Cert" to geoCodingHeaderData.sha1CertificateKey
        )
    }
}
