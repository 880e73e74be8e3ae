/*
 * Converts ReviewSubscriptionInfo to and from a JSON object holding a status string and an
 * optional type string. Decoding reads the raw element, branches on status, then picks the object
 * by type, falling back to Unavailable when a known status has an unrecognised or missing type.
 * Encoding maps each object to a ReviewSubscriptionInfoAM with the same pair and hands it to that
 * class's generated serializer, so the written shape matches what decoding reads.
 */
package `in`.porter.customerapp.shared.loggedin.quotation.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object ReviewSubscriptionInfoDeserializer : KSerializer<ReviewSubscriptionInfo> {
    override val descriptor: SerialDescriptor = PolymorphicSerializer(ReviewSubscriptionInfo::class).descriptor

    override fun deserialize(decoder: Decoder): ReviewSubscriptionInfo {
        // The cast means only the JSON format can decode this type, and jsonObject fails if the
        // element is not an object.
        val jsonObject = (decoder as JsonDecoder).decodeJsonElement().jsonObject

        // A missing key gives null here, but a JSON null value gives its content text instead of
        // null, so it still reaches the throwing branch below.
        val status =
            jsonObject["status"]?.jsonPrimitive?.content
        val type = jsonObject["type"]?.jsonPrimitive?.content

        // An unknown status, including a missing one, throws, while not_available ignores type
        // altogether.
        return when (status) {
            "subscribed" -> {
                // Example: status subscribed with type expired matches no branch here and yields
                // Unavailable instead of failing.
                when (type) {
                    "applicable" -> ReviewSubscriptionInfo.Subscribed.Applicable
                    "not_applicable" -> ReviewSubscriptionInfo.Subscribed.SubscribedNotApplicable
                    else -> ReviewSubscriptionInfo.Unavailable
                }
            }
            "not_subscribed" -> {
                when (type) {
                    "not_applicable" -> ReviewSubscriptionInfo.NotSubscribed.NotSubscribedNotApplicable
                    "never_subscribed" -> ReviewSubscriptionInfo.NotSubscribed.NeverSubscribed
                    "expired" -> ReviewSubscriptionInfo.NotSubscribed.Expired
                    "cancelled" -> ReviewSubscriptionInfo.NotSubscribed.Cancelled
                    else -> ReviewSubscriptionInfo.Unavailable
                }
            }
            "not_available" -> ReviewSubscriptionInfo.Unavailable
            else -> throw IllegalArgumentException("Invalid status")
        }
    }

    override fun serialize(encoder: Encoder, value: ReviewSubscriptionInfo) {
        // The when is an expression over a sealed hierarchy, so adding a subclass stops
        // compilation until it gets a branch here.
        val am = when (value) {
            ReviewSubscriptionInfo.Unavailable -> ReviewSubscriptionInfoAM(status = "not_available")
            ReviewSubscriptionInfo.Subscribed.Applicable -> ReviewSubscriptionInfoAM(
                status = "subscribed",
                type = "applicable"
            )
            ReviewSubscriptionInfo.Subscribed.SubscribedNotApplicable -> ReviewSubscriptionInfoAM(
                status = "subscribed",
                type = "not_applicable"
            )
            ReviewSubscriptionInfo.NotSubscribed.Cancelled -> ReviewSubscriptionInfoAM(
                status = "not_subscribed",
                type = "cancelled"
            )
            ReviewSubscriptionInfo.NotSubscribed.Expired -> ReviewSubscriptionInfoAM(
                status = "not_subscribed",
                type = "expired"
            )
            ReviewSubscriptionInfo.NotSubscribed.NeverSubscribed -> ReviewSubscriptionInfoAM(
                status = "not_subscribed",
                type = "never_subscribed"
            )
            ReviewSubscriptionInfo.NotSubscribed.NotSubscribedNotApplicable -> ReviewSubscriptionInfoAM(
                status = "not_subscribed",
                type = "not_applicable"
            )
        }

        encoder.encodeSerializableValue(ReviewSubscriptionInfoAM.serializer(), am)
    }

    /**
     * type defaults to null so that Unavailable can be built from status alone.
     */
    @Serializable
    data class ReviewSubscriptionInfoAM(
        val status: String,
        val type: String? = null,
    )
}
