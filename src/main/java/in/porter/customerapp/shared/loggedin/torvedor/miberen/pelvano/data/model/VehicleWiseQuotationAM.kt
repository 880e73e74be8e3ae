/*
 * Holds one vehicle's quotation decoded by kotlinx.serialization from snake_case JSON keys,
 * grouping fare, bill, subscription and value-added-service data under a vehicle id and quotation
 * uuid.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model

import `in`.porter.customerapp.shared.loggedin.model.ValueAddedServiceAM
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload missing any key still decodes: missing objects and
 * strings become null, and missing value_added_services becomes an empty list.
 */
@Serializable
data class VehicleWiseQuotationAM(
    @SerialName(value = "vehicle_id")
    val vehicleId: Int? = null,
    @SerialName(value = "quotation_uuid")
    val quotationUuid: String? = null,
    @SerialName(value = "fare_info")
    val fareInfo: FareInfoAM? = null,
    @SerialName(value = "bill_details")
    val billDetails: BillDetailsAM? = null,
    @SerialName(value = "subscription_info")
    val subscriptionInfo: SubscriptionInfoAM? = null,
    @SerialName(value = "book_cta_info_text")
    val bookCtaInfoText: String? = null,
    @SerialName(value = "value_added_services")
    val valueAddedServices: List<ValueAddedServiceAM> = emptyList()
)
