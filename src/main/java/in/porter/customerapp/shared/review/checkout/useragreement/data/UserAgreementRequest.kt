/*
 * JSON body for the consent update, with snake_case keys; ipAddress may be null, and agreedDocs
 * lists the accepted documents.
 */
package `in`.porter.customerapp.shared.review.checkout.useragreement.data

import `in`.porter.customerapp.shared.loggedout.models.AgreedDocsRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class UserAgreementRequest(
	@SerialName(value = "ip_address")
	val ipAddress: String?,
	@SerialName(value = "agreed_docs")
	val agreedDocs: List<AgreedDocsRequest>,
)
