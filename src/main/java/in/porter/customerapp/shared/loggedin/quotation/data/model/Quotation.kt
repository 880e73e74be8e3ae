/*
 * A serializable quotation model that maps snake_case JSON keys to Kotlin properties through
 * kotlinx.serialization.
 */
package `in`.porter.customerapp.shared.loggedin.quotation.data.model

import `in`.porter.customerapp.shared.loggedin.entities.billdetails.BillDetails
import `in`.porter.customerapp.shared.model.VehicleValueAddedServiceAM
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Subscription info is decoded by ReviewSubscriptionInfoDeserializer instead of the generated
 * serializer. Bill details, duration and price differential default to null, so
 * kotlinx.serialization treats those keys as optional. Duration reads the porter_duration_in_mins
 * key.
 */
@Serializable
data class Quotation(
    @SerialName("quotation_uuid")
    val quotationUuid: String,
    @SerialName("vehicle_id")
    val vehicleId: Int,
    @SerialName("fare_info")
    val fare: QuotationFare?,
    @SerialName("subscription_info")
    @Serializable(with = ReviewSubscriptionInfoDeserializer::class)
    val subscriptionInfo: ReviewSubscriptionInfo,
    @SerialName("book_cta_info_text")
    val bookCtaInfoText: String?,
    @SerialName("value_added_services")
    val valueAddedServices: List<VehicleValueAddedServiceAM>,
    @SerialName("bill_details")
    val billDetails: BillDetails? = null,
    @SerialName("porter_duration_in_mins")
    val tripDurationInMins: Int? = null,
    @SerialName("price_differential_percentage")
    val priceDifferentialPercentage: Int? = null
)
