/*
 * Turns a JSON object with status and type text fields into one ReviewSubscriptionInfo object. The
 * whole value is read as a tree: status picks the branch and type picks the variant within it. Any
 * unknown status or type falls back to NotAvailable, and so does a JSON null.
 */
package com.zenrevan.android.customerapp.loggedin.review.data

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

internal class ReviewSubscriptionInfoDeserializer(
) : JsonDeserializer<ReviewSubscriptionInfo>() {
    override fun deserialize(parser: JsonParser, ctx: DeserializationContext): ReviewSubscriptionInfo {
        // Reading the tree lets both fields be checked whatever their order in the JSON.
        val node = parser.codec.readTree<JsonNode>(parser)

        // textValue() gives null for a non-text node, and that case falls to the else branch.
        return when (node.get("status").textValue()) {
            "subscribed" -> {
                // Type values are matched per status, so {"status":"subscribed","type":"expired"}
                // yields NotAvailable, because expired is only known under not_subscribed.
                when (node.get("type").textValue()) {
                    "not_applicable" -> {
                        ReviewSubscriptionInfo.Subscribed.NotApplicable
                    }
                    "applicable" -> {
                        ReviewSubscriptionInfo.Subscribed.Applicable
                    }
                    else -> {
                        ReviewSubscriptionInfo.NotAvailable
                    }
                }
            }
            "not_subscribed" -> {
                when (node.get("type").textValue()) {
                    "expired" -> {
                        ReviewSubscriptionInfo.NotSubscribed.Expired
                    }
                    "never_subscribed" -> {
                        ReviewSubscriptionInfo.NotSubscribed.NeverSubscribed
                    }
                    "cancelled" -> {
                        ReviewSubscriptionInfo.NotSubscribed.Cancelled
                    }
                    "not_applicable" -> {
                        ReviewSubscriptionInfo.NotSubscribed.NotApplicable
                    }
                    else -> {
                        ReviewSubscriptionInfo.NotAvailable
                    }
                }
            }
            "not_available" -> {
                ReviewSubscriptionInfo.NotAvailable
            }

            else -> {
                ReviewSubscriptionInfo.NotAvailable
            }
        }
    }

    /**
     * Jackson calls this for a JSON null, so callers get NotAvailable rather than null.
     */
    override fun getNullValue(ctxt: DeserializationContext): ReviewSubscriptionInfo {
        return ReviewSubscriptionInfo.NotAvailable
    }

    companion object
}
