/*
 * Models the lines of a bill's fare breakdown as a closed set of serializable kinds, read and
 * written polymorphically by kotlinx.serialization. Each subclass's serial name is the
 * discriminator value that selects it when a JSON object is decoded, and it is written back out on
 * encoding. Every kind carries the same title, value and payable type, and only the trip fare adds
 * a subtext.
 */
package `in`.porter.customerapp.shared.loggedin.entities.billdetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed lets the serializer know every subclass at compile time, so no serializers module
 * has to register them.
 */
@Serializable
sealed class FareComponent {

    abstract val title: String

    /**
     * No range or sign check is made, so any amount in the payload is kept as given.
     */
    abstract val value: Double

    /**
     * Each subclass reads this from "payable_type", because the abstract declaration carries no
     * serial name of its own.
     */
    abstract val payableType: PayableType

    /**
     * The JSON key is "subtext" while the property is subText, and it has no default, so a trip
     * fare without it fails to decode.
     */
    @Serializable
    @SerialName("trip_fare")
    data class TripFare(
        override val title: String,
        @SerialName("subtext") val subText: String,
        override val value: Double,
        @SerialName("payable_type") override val payableType: PayableType,
    ) : FareComponent()

    @Serializable
    @SerialName("package_charge")
    data class PackageCharge(
        override val title: String,
        override val value: Double,
        @SerialName("payable_type") override val payableType: PayableType,
    ) : FareComponent()

    @Serializable
    @SerialName("labour_charge")
    data class LabourCharge(
        override val title: String,
        override val value: Double,
        @SerialName("payable_type") override val payableType: PayableType,
    ) : FareComponent()

    @Serializable
    @SerialName("coupon_discount")
    data class CouponDiscount(
        override val title: String,
        override val value: Double,
        @SerialName("payable_type") override val payableType: PayableType,
    ) : FareComponent()

    @Serializable
    @SerialName("rewards_discount")
    data class RewardsDiscount(
        override val title: String,
        override val value: Double,
        @SerialName("payable_type") override val payableType: PayableType,
    ) : FareComponent()

    @Serializable
    @SerialName("porter_gold_savings")
    data class PorterGoldSavings(
        override val title: String,
        override val value: Double,
        @SerialName("payable_type") override val payableType: PayableType,
    ) : FareComponent()

    @Serializable
    @SerialName("gst_charges")
    data class GstCharges(
        override val title: String,
        override val value: Double,
        @SerialName("payable_type") override val payableType: PayableType,
    ) : FareComponent()

    /**
     * The discriminator is the short "vat", not a name shaped like the class name.
     */
    @Serializable
    @SerialName("vat")
    data class VatCharges(
        override val title: String,
        override val value: Double,
        @SerialName("payable_type") override val payableType: PayableType,
    ) : FareComponent()

    @Serializable
    @SerialName("additional_charges")
    data class AdditionalCharges(
        override val title: String,
        override val value: Double,
        @SerialName("payable_type") override val payableType: PayableType,
    ) : FareComponent()
}
