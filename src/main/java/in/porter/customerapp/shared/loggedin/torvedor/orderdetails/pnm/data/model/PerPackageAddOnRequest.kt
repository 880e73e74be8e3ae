/*
 * Serializable data pairing a service id with a SelectionType, encoded under the keys service_id
 * and selection_type.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import selection.SelectionType

/**
 * It has the same fields and key names as PerShiftingAddOnRequest.
 */
@Serializable
data class PerPackageAddOnRequest(
    @SerialName("service_id")
    val serviceId: Int,

    @SerialName("selection_type")
    val selectionType: SelectionType,
)
