/*
 * Models one line of a trip's bill as a closed set of fare kinds, each carrying a display title, a
 * numeric amount and a PayableType. Jackson builds instances through FareComponentDeserializer,
 * which picks the subclass from the JSON "type" string. toMP then copies each one into the
 * matching shared billdetails type. Adding a kind means adding a subclass here, a string branch in
 * the deserializer and a branch in toMP; the compiler enforces only the last of these.
 */
package com.zenrevan.android.customerapp.rest.model

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * The base receives title only as a constructor argument, not as a property, so code that reads
 * title must first narrow to a subclass. value and payableType are open and overridden by each
 * data class, so they can be read from the base type. JsonDeserialize sends every FareComponent
 * target, list elements included, through the custom deserializer instead of Jackson's default
 * bean handling.
 */
@JsonDeserialize(using = FareComponentDeserializer::class)
@StabilityInferred(parameters = 1)
sealed class FareComponent(
    title: String,
    open val value: Double,
    open val payableType: PayableType
) {

    /**
     * Represents the trip fare component
     */
    @StabilityInferred(parameters = 1)
    data class TripFare(
        val title: String,
        val subText: String,
        override val value: Double,
        override val payableType: PayableType
    ) : FareComponent(title, value, payableType)

    /**
     * Represents labour charges for the trip
     */
    @StabilityInferred(parameters = 1)
    data class LabourCharge(
        val title: String,
        override val value: Double,
        override val payableType: PayableType
    ) : FareComponent(title, value, payableType)

    /**
     * Represents discount obtained using a coupon
     */
    @StabilityInferred(parameters = 1)
    data class CouponDiscount(
        val title: String,
        override val value: Double,
        override val payableType: PayableType
    ) : FareComponent(title, value, payableType)

    /**
     * Represents discount obtained using rewards
     */
    @StabilityInferred(parameters = 1)
    data class RewardsDiscount(
        val title: String,
        override val value: Double,
        override val payableType: PayableType
    ) : FareComponent(title, value, payableType)

    /**
     * VAT charges
     */
    @StabilityInferred(parameters = 1)
    data class VatCharges(
        val title: String,
        override val value: Double,
        override val payableType: PayableType
    ) : FareComponent(title, value, payableType)

    /**
     * GST charges on trip
     */
    @StabilityInferred(parameters = 1)
    data class GstCharges(
        val title: String,
        override val value: Double,
        override val payableType: PayableType
    ) : FareComponent(title, value, payableType)

    /**
     * Gold savings on the fare
     */
    @StabilityInferred(parameters = 1)
    data class PorterGoldSavings(
        val title: String,
        override val value: Double,
        override val payableType: PayableType
    ) : FareComponent(title, value, payableType)

    /**
     * Package charges for the trip
     */
    @StabilityInferred(parameters = 1)
    data class PackageCharge(
        val title: String,
        override val value: Double,
        override val payableType: PayableType
    ) : FareComponent(title, value, payableType)

    /**
     * Charges outside the other kinds, built from the "additional_charges" type string.
     */
    @StabilityInferred(parameters = 1)
    data class AdditionalCharges(
        val title: String,
        override val value: Double,
        override val payableType: PayableType
    ) : FareComponent(title, value, payableType)
}
