/*
 * Describes a rental order from order history as it is decoded from JSON, filling the common order
 * fields of OrderAM and adding rental-only flags. Its service details must decode as the spot
 * variant of ServiceDetailsAM.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "Rental" serial name is the type value kotlinx serialization matches when decoding an
 * OrderAM polymorphically. If total_amount, vas_type, is_pod_order or is_cod_order is missing from
 * the JSON, the field takes its default: null for the first two and false for the last two.
 */
@Serializable
@SerialName(value = "Rental")
data class RentalOrderAM(
    @SerialName(value = "order_crn")
    override val crnNumber: String,
    @SerialName(value = "order_created_at")
    override val createdAt: Long,
    @SerialName(value = "service_details")
    override val serviceDetailsAM: ServiceDetailsAM.SpotServiceDetailsAM,
    @SerialName(value = "route_details")
    override val orderHistoryAddressDetailsAM: OrderHistoryAddressDetailsAM,
    @SerialName(value = "order_status")
    override val orderStatusAM: OrderStatusAM,
    @SerialName(value = "rebooking_enabled")
    override val rebookingEnabled: Boolean,
    @SerialName(value = "total_amount")
    override val totalAmount: OrderHistoryTotalAmountAM? = null,
    @SerialName(value = "geo_region_id")
    val geoRegionId: Int,
    @SerialName(value = "pay_online_enabled")
    val payOnlineEnabled: Boolean,
    @SerialName(value = "muneemji_enabled")
    val muneemjiEnabled: Boolean,
    @SerialName(value = "vas_type")
    val vasType: OrderVASTypeAM? = null,
    @SerialName(value = "is_business_customer")
    val isBusinessCustomer: Boolean,
    @SerialName(value = "is_pod_order")
    val isPodOrder: Boolean = false,
    @SerialName(value = "is_cod_order")
    val isCodOrder: Boolean = false,
) : OrderAM()
