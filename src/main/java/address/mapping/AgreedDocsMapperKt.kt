/*
 * Copies a network-layer AgreedDocsResponse field by field into the same-named app model, changing
 * no values.
 */
package address.mapping

import `in`.porter.customerapp.shared.network.model.AgreedDocsResponse

fun AgreedDocsResponse.toPlatform():com.zenrevan.android.customerapp.model.AgreedDocsResponse{
    return com.zenrevan.android.customerapp.model.AgreedDocsResponse(
        docType = docType,
        docUrl = docUrl,
        createdAt = createdAt,
        updatedAt = updatedAt
    )
}
