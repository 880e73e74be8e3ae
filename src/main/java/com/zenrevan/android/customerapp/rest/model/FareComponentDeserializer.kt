/*
 * Turns one JSON object into a FareComponent subclass. deserialize reads the whole object as a
 * tree and pulls out the shared fields first. It then maps the payable_type string to a
 * PayableType and chooses the subclass by the "type" string. An unknown type or payable type
 * throws IllegalStateException rather than returning a partial object, and getNullValue makes an
 * explicit JSON null fail the same way.
 */
package com.zenrevan.android.customerapp.rest.model

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

@StabilityInferred(parameters = 0)
class FareComponentDeserializer : JsonDeserializer<FareComponent>() {


    /**
     * Reading the tree through the parser's codec consumes the whole object, so field order in the
     * JSON does not matter. doubleValue returns 0.0 for a non-numeric node, so a value sent as the
     * string "12.5" becomes 0.0.
     */
    override fun deserialize(parser: JsonParser, ctx: DeserializationContext): FareComponent {
        val curCodec = parser.codec
        val node: JsonNode = curCodec.readTree(parser)
        val componentType = node.get("type").textValue()
        val title = node.get("title").textValue()
        val value = node.get("value").doubleValue()

        // Matching is exact and case-sensitive, so "Normal" or "DUE" fall to else and throw.
        val payableType: PayableType = when (node.get("payable_type").textValue()) {
            "normal" -> PayableType.NORMAL
            "due" -> PayableType.DUE
            "discount" -> PayableType.DISCOUNT
            else -> throw IllegalStateException("No matching PayableType found")
        }

        return when (componentType) {
            "trip_fare" -> {
                // subtext is required only for trip_fare. A subtext that is present but not text,
                // such as a number, makes textValue return null, which the elvis turns into an
                // error.
                val subText =
                    node.get("subtext").textValue() ?: throw IllegalStateException("subtext field for TripFare cannot be null")
                FareComponent.TripFare(
                    title = title,
                    subText = subText,
                    value = value,
                    payableType = payableType
                )
            }
            "labour_charge" -> {
                FareComponent.LabourCharge(
                    title = title,
                    value = value,
                    payableType = payableType
                )
            }
            "coupon_discount" -> {
                FareComponent.CouponDiscount(
                    title = title,
                    value = value,
                    payableType = payableType
                )
            }
            "rewards_discount" -> {
                FareComponent.RewardsDiscount(
                    title = title,
                    value = value,
                    payableType = payableType
                )
            }
            "vat" -> {
                FareComponent.VatCharges(
                    title = title,
                    value = value,
                    payableType = payableType
                )
            }
            "gst_charges" -> {
                FareComponent.GstCharges(
                    title = title,
                    value = value,
                    payableType = payableType
                )
            }
            "porter_gold_savings" -> {
                FareComponent.PorterGoldSavings(
                    title = title,
                    value = value,
                    payableType = payableType
                )
            }
            "package_charge" -> {
                FareComponent.PackageCharge(
                    title = title,
                    value = value,
                    payableType = payableType
                )
            }
            "additional_charges" -> {
                FareComponent.AdditionalCharges(
                    title = title,
                    value = value,
                    payableType = payableType
                )
            }
            else -> {
                // Type strings are matched exactly, so a new type string throws here until a
                // branch is added.
                throw IllegalStateException("No matching FareComponent type found")
            }
        }
    }

    /**
     * Jackson calls this when the JSON token is null, for example a null entry inside a fare list;
     * throwing keeps null out of the result.
     */
    override fun getNullValue(ctxt: DeserializationContext): FareComponent {
        throw IllegalStateException("FareComponent cannot be null")
    }
}
