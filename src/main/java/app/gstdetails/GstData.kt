/*
 * Holds a GSTIN, company name and registered address, each of which may be null.
 */
package app.gstdetails

data class GstData(
    val gstIn: String?,
    val companyName: String?,
    val gstRegAddress: String?
)
