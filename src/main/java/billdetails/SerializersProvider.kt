/*
 * Maps an integer index to a value built only when invoke runs: most indices give kotlinx
 * serializers, some give fixed log or error messages, and one gives a list of card schemes.
 * Callers receive Any and must cast to the type they expect for that index.
 */
package billdetails

import `in`.porter.customerapp.shared.loggedin.booking.offers.data.models.OffersResponse.OffersCarouselCardDetails
import `in`.porter.customerapp.shared.loggedin.booking.offers.data.models.OffersResponse.OffersCarouselCardDetails.OfferDetailsBottomSheet.Cta
import `in`.porter.customerapp.shared.loggedin.booking.offers.data.models.OffersResponse.OffersCarouselCardDetails.OfferDetailsBottomSheet.Cta.CopyCta
import `in`.porter.customerapp.shared.loggedin.booking.offers.data.models.OffersResponse.OffersCarouselCardDetails.OfferDetailsBottomSheet.Cta.DeeplinkCta
import `in`.porter.customerapp.shared.loggedin.booking.offers.data.models.OffersResponse.OffersCarouselCardDetails.OfferDetailsBottomSheet.TermsAndConditions
import `in`.porter.customerapp.shared.loggedin.booking.offers.data.models.OffersResponse.OffersCarouselCardDetails.OfferDetailsBottomSheet.TermsAndConditions.EmptyTnc
import `in`.porter.customerapp.shared.loggedin.booking.offers.data.models.OffersResponse.OffersCarouselCardDetails.OfferDetailsBottomSheet.TermsAndConditions.NonEmptyTnc
import `in`.porter.customerapp.shared.loggedin.entities.billdetails.PayableType
import `in`.porter.customerapp.shared.loggedin.entities.billdetails.PorterGoldBenefit
import `in`.porter.customerapp.shared.loggedout.models.AgreedDocsRequest
import `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model.PaymentStatus
import `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model.Purpose
import `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model.Status
import card.CardScheme
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.StringSerializer

// Lazily supplies serializers, card schemes or fixed messages, chosen by index.
class SerializersProvider(private val index: Int) : Function0<Any> {

    /**
     * The index is fixed at construction, so every call returns the same kind of value; this
     * provider caches nothing itself.
     */
    override fun invoke(): Any {
        when (this.index) {
            // Indices zero through five all resolve to the same PayableType serializer.
            0 -> return PayableType.serializer()
            1 -> return PayableType.serializer()
            2 -> return PayableType.serializer()
            3 -> return PayableType.serializer()
            4 -> return PayableType.serializer()
            5 -> return PayableType.serializer()
            // Index six uses createSerializer instead of serializer for the same type.
            6 -> return PayableType.createSerializer()
            // Wraps the element serializer so a list of PorterGoldBenefit values can be encoded or
            // decoded.
            7 -> return ArrayListSerializer(
                PorterGoldBenefit.serializer()
            )
            // Several messages begin with a colon-terminated prefix such as Trips or RateOrder.
            8 -> return "Trips:Payment manager is not initialized while attempting payment"
            9 -> return "Trips:Online payment is not enabled"
            10 -> return ArrayListSerializer(
                AgreedDocsRequest.serializer()
            )
            11 -> return "Failed to sign in with Google"
            12 -> return "Successfully signed out from Google"
            13 -> return "Failed to sign out from Google"
            14 -> return "Failed to parse Google ID token"
            15 -> return "RateOrder:Payment manager is not initialized while attempting payment"
            // Returns exactly three card schemes in this fixed order.
            16 -> return listOf(
                CardScheme.VISA,
                CardScheme.MASTERCARD,
                CardScheme.CARTES_BANCAIRES
            )
            17 -> return "TrackAppsWorker: Failed during app tracking execution"
            18 -> return "Something went wrong while booking"
            19 -> return ArrayListSerializer(
                OffersCarouselCardDetails.serializer()
            )
            // Indices twenty and twenty-one return the generated serializers, while 22 and 23
            // assemble sealed serializers for the same two bases by hand.
            20 -> return OffersCarouselCardDetails.OfferDetailsBottomSheet.TermsAndConditions.serializer()
            21 -> return OffersCarouselCardDetails.OfferDetailsBottomSheet.Cta.serializer()
            // Arguments are the serial name, the base class, the subclasses, their serializers in
            // matching order, and no class annotations; reordering one array alone would pair a
            // subclass with the wrong serializer.
            22 -> return SealedClassSerializer(
                "in.porter.customerapp.shared.loggedin.booking.offers.data.models.OffersResponse.OffersCarouselCardDetails.OfferDetailsBottomSheet.Cta",
                Cta::class,
                arrayOf(
                    CopyCta::class,
                    DeeplinkCta::class
                ),
                arrayOf(
                    CopyCta.serializer(),
                    DeeplinkCta.serializer()
                ),
                emptyArray()
            )
            23 -> return SealedClassSerializer(
                "in.porter.customerapp.shared.loggedin.booking.offers.data.models.OffersResponse.OffersCarouselCardDetails.OfferDetailsBottomSheet.TermsAndConditions",
                TermsAndConditions::class,
                arrayOf(
                    EmptyTnc::class,
                    NonEmptyTnc::class
                ),
                arrayOf(
                    EmptyTnc.serializer(),
                    NonEmptyTnc.serializer()
                ),
                emptyArray()
            )
            // Serializer for a list of strings.
            24 -> return ArrayListSerializer(StringSerializer)
            25 -> return Status.serializer()
            // PaymentStatus is offered both through createSerializer here and through serializer
            // at index 27.
            26 -> return PaymentStatus.createSerializer()
            27 -> return PaymentStatus.serializer()
            // Index 28 gives Purpose.createSerializer; every other value, including negatives and
            // numbers above 28, falls to Purpose.serializer.
            28 -> return Purpose.createSerializer()
            else -> return Purpose.serializer()
        }
    }
}
