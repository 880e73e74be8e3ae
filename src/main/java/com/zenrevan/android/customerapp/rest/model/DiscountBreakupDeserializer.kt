/*
 * Jackson deserializer that reads a discount object as a tree and builds the DiscountBreakup
 * subtype chosen by its "type" text.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.zenrevan.android.customerapp.rest.model.DiscountBreakup.CouponDiscount
import com.zenrevan.android.customerapp.rest.model.DiscountBreakup.PorterGoldDiscount
import com.zenrevan.android.customerapp.rest.model.DiscountBreakup.RewardCoinsDiscount
import java.io.IOException

internal class DiscountBreakupDeserializer : JsonDeserializer<DiscountBreakup>() {

    @Throws(IOException::class)
    override fun deserialize(parser: JsonParser, ctxt: DeserializationContext): DiscountBreakup {
        val tree = parser.codec.readTree<JsonNode>(parser)
        val type = tree.get("type").textValue()
        // Jackson's doubleValue gives 0.0 when the node is not numeric.
        val amount = tree.get("amount").doubleValue()
        // For example, {"type":"coupon","amount":50.0,"coupon_code":"SAVE"} yields
        // CouponDiscount(50.0, "SAVE"); any other type string throws IllegalStateException through
        // error.
        return when (type) {
            "porter_gold" -> PorterGoldDiscount(amount)
            "coupon" -> CouponDiscount(
                amount,
                tree.get("coupon_code").textValue() ?: error("couponCode field for DiscountBreakup cannot be null")
            )
            "rewards" -> RewardCoinsDiscount(
                amount,
                tree.get("coins").intValue()
            )
            else -> error("No matching DiscountBreakup found")
        }
    }

    companion object
}
