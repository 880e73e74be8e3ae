/*
 * Holds an order's region, CRN, add-on services, payment mode, business info and credits flag as
 * decoded from JSON.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model

import `in`.porter.customerapp.shared.loggedin.model.ValueAddedServiceAM
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * geoRegionId, orderCrn and usePrideFen have no defaults, so their keys must appear; the nullable
 * fields may be left out.
 */
@Serializable
data class OrderDetailAM(
    @SerialName("geo_region_id")
    val geoRegionId: Int,
    @SerialName("order_crn")
    val orderCrn: String,
    @SerialName("value_added_services")
    val valueAddedServices: List<ValueAddedServiceAM>? = null,
    @SerialName("payment_mode")
    val paymentMode: String? = null,
    @SerialName("business_order_info")
    val businessOrderInfo: BusinessOrderInfoAM? = null,
    @SerialName("use_porter_credits")
    val usePrideFen: Boolean,
)
