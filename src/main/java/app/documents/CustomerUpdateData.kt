/*
 * Bundles a customer's name, email, optional GSTIN, company name, registration address and
 * document entries.
 */
package app.documents

data class CustomerUpdateData(
    val firstName: String,
    val lastName: String,
    val email: String,
    val gstin: String?,
    val companyName: String?,
    val gstRegAddress: String?,
    val documentsInfoList: List<DocumentsInfo>
)
