/*
 * Serializable request body that pairs a crn with three add-on lists, grouped per item, per
 * package and per shifting.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * crn has no SerialName, so its JSON key stays crn, while the lists use snake_case keys.
 */
@Serializable
data class PostOrderAddOnRequest(
    val crn: String,
    @SerialName("per_item_service_ids")
    val perItemServiceIds: List<PerItemAddOnRequest>,
    @SerialName("per_package_service_ids")
    val perPackageServiceIds: List<PerPackageAddOnRequest>,
    @SerialName("per_shifting_service_ids")
    val perShiftingServiceIds: List<PerShiftingAddOnRequest>
)
