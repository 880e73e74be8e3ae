/*
 * Models the order-details payload as a sealed class that kotlinx.serialization decodes
 * polymorphically: the discriminator value picks one of three data-class variants ("pnm",
 * "load_assist" or "vehicle_labour"). JSON keys map to Kotlin properties through each @SerialName.
 * The abstract properties are the fields all three variants share, so callers can read them from
 * any variant without branching. Variant-specific data, such as payment, add-on or modify details,
 * is reached only by matching on the concrete subclass.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.OrderSummary
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.SupportDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.canceldetails.CancelDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.faredetails.FareDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.modifydetails.ModifyDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.shippingdetails.ShippingDetails
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed and serializable, only the three nested subclasses can be decoded,
 * and the discriminator value in the input decides which one is built.
 */
@Serializable
sealed class PnmOrderDetails {
    /**
     * Each variant overrides these abstract properties. Fare details and shifting type also appear
     * in every variant but are not declared here, so reading them still needs a cast or a when on
     * the subclass.
     */
    abstract val orderSummary: OrderSummary
    /**
     * Nullable in every variant, so code that reads tracking must handle null.
     */
    abstract val orderTracking: PnmOrderTracking?
    abstract val shippingDetails: ShippingDetails
    abstract val supportDetails: SupportDetails
    abstract val cancelDetails: CancelDetails
    /**
     * Non-null in every variant, so each decoded order always carries a terms deeplink string.
     */
    abstract val tncDeeplink: String
    /**
     * Nullable, unlike tncDeeplink, so callers must handle a missing edit link.
     */
    abstract val editOrderDeeplink: String?

    @Serializable
    @SerialName("pnm")
    data class Pnm(
        @SerialName("order_summary")
        override val orderSummary: OrderSummary,
        @SerialName("order_tracking")
        override val orderTracking: PnmOrderTracking?,
        @SerialName("shipping_details")
        override val shippingDetails: ShippingDetails,
        @SerialName("fare_details")
        val fareDetails: FareDetails,
        @SerialName("support_details")
        override val supportDetails: SupportDetails,
        @SerialName("cancel_details")
        override val cancelDetails: CancelDetails,
        @SerialName("shifting_type")
        val shiftingType: ShiftingType,
        @SerialName("tnc_deeplink")
        override val tncDeeplink: String,
        @SerialName("edit_order_deeplink")
        override val editOrderDeeplink: String?,
        @SerialName("payment_details")
        val paymentDetails: PaymentDetails,
        @SerialName("addon_services")
        val addOnServices: List<PnmAddOnServices>,
        @SerialName("olc_verification_details")
        val olcVerificationDetails: OLCVerificationDetails
    ) : PnmOrderDetails()

    /**
     * Decodes under the "load_assist" discriminator rather than its class name. Compared with Pnm,
     * it adds modifyDetails and lacks payment, add-on and verification details.
     */
    @Serializable
    @SerialName("load_assist")
    data class RalvaTix(
        @SerialName("order_summary")
        override val orderSummary: OrderSummary,
        @SerialName("order_tracking")
        override val orderTracking: PnmOrderTracking?,
        @SerialName("shipping_details")
        override val shippingDetails: ShippingDetails,
        @SerialName("fare_details")
        val fareDetails: FareDetails,
        @SerialName("support_details")
        override val supportDetails: SupportDetails,
        @SerialName("cancel_details")
        override val cancelDetails: CancelDetails,
        @SerialName("modify_details")
        val modifyDetails: ModifyDetails,
        @SerialName("shifting_type")
        val shiftingType: ShiftingType,
        @SerialName("tnc_deeplink")
        override val tncDeeplink: String,
        @SerialName("edit_order_deeplink")
        override val editOrderDeeplink: String?,
    ) : PnmOrderDetails()

    /**
     * Has the same fields as RalvaTix, so only the "vehicle_labour" discriminator tells the two
     * apart when decoding.
     */
    @Serializable
    @SerialName("vehicle_labour")
    data class VehicleLabour(
        @SerialName("order_summary")
        override val orderSummary: OrderSummary,
        @SerialName("order_tracking")
        override val orderTracking: PnmOrderTracking?,
        @SerialName("shipping_details")
        override val shippingDetails: ShippingDetails,
        @SerialName("fare_details")
        val fareDetails: FareDetails,
        @SerialName("support_details")
        override val supportDetails: SupportDetails,
        @SerialName("cancel_details")
        override val cancelDetails: CancelDetails,
        @SerialName("modify_details")
        val modifyDetails: ModifyDetails,
        @SerialName("shifting_type")
        val shiftingType: ShiftingType,
        @SerialName("tnc_deeplink")
        override val tncDeeplink: String,
        @SerialName("edit_order_deeplink")
        override val editOrderDeeplink: String?,
    ) : PnmOrderDetails()
}
