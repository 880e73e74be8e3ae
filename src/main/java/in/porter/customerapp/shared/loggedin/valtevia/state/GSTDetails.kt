/*
 * Serializable GSTIN, company name and address; status is optional and decodes as null when the
 * key is absent.
 */
package `in`.porter.customerapp.shared.loggedin.valtevia.state

import kotlinx.serialization.Serializable

@Serializable
data class GSTDetails(
        val gstIN: String,
        val companyName: String,
        val companyAddress: String,
        val status: String? = null
)
