/*
 * Hands out prebuilt kotlinx.serialization serializers, a few fixed log strings and one cache
 * object through a single invoke(), chosen by the index given at construction. The Suppress
 * annotation lets this file reach members that Kotlin visibility would otherwise hide, such as the
 * internal enum serializer factory. invoke() keeps no state of its own, and branches that call a
 * constructor create a new object on every call, so a caller that wants reuse must keep what it
 * gets back. Results come back as Any?, so each caller must cast to the type that matches its
 * index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.promotions.mapping

import app.lottie.BookingWorkflow
import com.garvatro.components.wallet.WalletComponentFactory
import `in`.porter.customerapp.shared.loggedin.booking.promotions.data.models.DisplayDetailsAM
import `in`.porter.customerapp.shared.loggedin.booking.promotions.data.models.PromotionAM
import `in`.porter.customerapp.shared.loggedin.razorpay.wallet.data.apimodels.WalletPaymentExceptionAM
import `in`.porter.customerapp.shared.loggedin.review.mirarex.data.models.MiraRexAM
import `in`.porter.customerapp.shared.loggedin.senseforthwebview.data.models.TelvelioRequestData
import `in`.porter.customerapp.shared.loggedout.models.AgreedDocsRequest
import `in`.porter.customerapp.shared.repos.deliverytime.data.model.DeliveryTimeConfigAM
import `in`.porter.customerapp.shared.repos.deliverytime.data.model.VeldaLiaConfigRequest
import `in`.porter.kmputils.payments.entities.VendorPaymentStatus
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import `in`.porter.customerapp.shared.model.FTUXVariant

// Lazily supplies a serializer or a log message, selected by index.
class SerializerProvider(@JvmField val index: Int) : Function0<Any?> {

    /**
     * Indices 0 through 28 each have their own branch, and any other value, including a negative
     * one, falls to else. Some indices give equal results: 6 and 7 both return
     * DisplayDetailsAM.serializer(), and 17, 20, 28 and else repeat object serializers that also
     * sit inside 16, 19 and 27.
     */
    override fun invoke(): Any? = when (index) {
        // SealedClassSerializer pairs the subclass array with the serializer array by position, so
        // both arrays must list the subtypes in the same order and have the same length. The
        // trailing empty array means no class annotations.
        0 -> SealedClassSerializer(
            "in.porter.customerapp.shared.loggedin.booking.promotions.data.models.DisplayDetailsAM",
            DisplayDetailsAM::class,
            arrayOf(DisplayDetailsAM.Image::class, DisplayDetailsAM.Lottie::class),
            arrayOf(DisplayDetailsAM.Image.serializer(), DisplayDetailsAM.Lottie.serializer()),
            emptyArray()
        )
        // Indices 1 and 2 return the generated serializers of the sealed parents, while 3 and 4
        // build explicit polymorphic serializers for those same types.
        1 -> PromotionAM.DisplayDetailsAM.serializer()
        2 -> PromotionAM.CardDisplayDetailsAM.serializer()
        3 -> SealedClassSerializer(
            "in.porter.customerapp.shared.loggedin.booking.promotions.data.models.PromotionAM.CardDisplayDetailsAM",
            PromotionAM.CardDisplayDetailsAM::class,
            arrayOf(PromotionAM.CardDisplayDetailsAM.DefaultCardAM::class, PromotionAM.CardDisplayDetailsAM.IconCardAM::class),
            arrayOf(PromotionAM.CardDisplayDetailsAM.DefaultCardAM.serializer(), PromotionAM.CardDisplayDetailsAM.IconCardAM.serializer()),
            emptyArray()
        )
        4 -> SealedClassSerializer(
            "in.porter.customerapp.shared.loggedin.booking.promotions.data.models.PromotionAM.DisplayDetailsAM",
            PromotionAM.DisplayDetailsAM::class,
            arrayOf(PromotionAM.DisplayDetailsAM.ImageOnlyAM::class, PromotionAM.DisplayDetailsAM.ImageWithTextAM::class, PromotionAM.DisplayDetailsAM.TextOnlyAM::class),
            arrayOf(PromotionAM.DisplayDetailsAM.ImageOnlyAM.serializer(), PromotionAM.DisplayDetailsAM.ImageWithTextAM.serializer(), PromotionAM.DisplayDetailsAM.TextOnlyAM.serializer()),
            emptyArray()
        )
        5 -> ArrayListSerializer(StringSerializer)
        6 -> DisplayDetailsAM.serializer()
        7 -> DisplayDetailsAM.serializer()
        8 -> WalletComponentFactory.b()
        9 -> "Sendbird SDK is not initialized"
        10 -> "SendbirdInitResultHandler onInitFailed()"
        // Uses the enum's companion factory, while index 12 builds an enum serializer directly
        // from a serial name and the values() array.
        11 -> VendorPaymentStatus.createEnumSerializer()
        12 -> createSimpleEnumSerializer(
            "in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.repos.newvehicleawareness.entities.FTUXVariant",
            FTUXVariant.values()
        )
        // Indices 13 to 15 wrap element serializers so that whole JSON arrays of these request or
        // config models decode into lists.
        13 -> ArrayListSerializer(VeldaLiaConfigRequest.serializer())
        14 -> ArrayListSerializer(DeliveryTimeConfigAM.serializer())
        15 -> ArrayListSerializer(AgreedDocsRequest.serializer())
        // The object subtype uses ObjectSerializer, whose name not_applicable is the discriminator
        // value that selects the singleton. No fields are read for it.
        16 -> SealedClassSerializer(
            "in.porter.customerapp.shared.loggedin.review.mirarex.data.models.MiraRexAM",
            MiraRexAM::class,
            arrayOf(MiraRexAM.ApplicableMiraRexAM::class, MiraRexAM.NotApplicableMiraRexAM::class),
            arrayOf(MiraRexAM.ApplicableMiraRexAM.serializer(), ObjectSerializer("not_applicable", MiraRexAM.NotApplicableMiraRexAM)),
            emptyArray()
        )
        17 -> ObjectSerializer("not_applicable", MiraRexAM.NotApplicableMiraRexAM)
        18 -> TelvelioRequestData.Context.serializer()
        19 -> SealedClassSerializer(
            "in.porter.customerapp.shared.loggedin.senseforthwebview.data.models.TelvelioRequestData.Context",
            TelvelioRequestData.Context::class,
            arrayOf(TelvelioRequestData.Context.Order::class, TelvelioRequestData.Context.Profile::class),
            arrayOf(TelvelioRequestData.Context.Order.serializer(), ObjectSerializer("profile", TelvelioRequestData.Context.Profile)),
            emptyArray()
        )
        20 -> ObjectSerializer("profile", TelvelioRequestData.Context.Profile)
        // Indices 9, 10 and 21 to 25 return plain log messages instead of serializers, so casting
        // these results to a serializer type fails.
        21 -> "Unexpected error in shouldReallocate()"
        22 -> "onCreate() called"
        23 -> "PaymentComponent is null"
        24 -> "process payment failure"
        25 -> "onBackPressed() called"
        26 -> BookingWorkflow.LottieCompositionCache(10)
        // Four object subtypes, each with its own discriminator name. Decoding any one of them
        // yields its shared singleton instance.
        27 -> SealedClassSerializer(
            "in.porter.customerapp.shared.loggedin.razorpay.wallet.data.apimodels.WalletPaymentExceptionAM",
            WalletPaymentExceptionAM::class,
            arrayOf(WalletPaymentExceptionAM.PaymentCancelled::class, WalletPaymentExceptionAM.PaymentFailed::class, WalletPaymentExceptionAM.SignatureCheckFailed::class, WalletPaymentExceptionAM.Unknown::class),
            arrayOf(
                ObjectSerializer("payment_cancelled", WalletPaymentExceptionAM.PaymentCancelled),
                ObjectSerializer("payment_failed", WalletPaymentExceptionAM.PaymentFailed),
                ObjectSerializer("signature_check_failed", WalletPaymentExceptionAM.SignatureCheckFailed),
                ObjectSerializer("unknown_exception", WalletPaymentExceptionAM.Unknown)
            ),
            emptyArray()
        )
        28 -> ObjectSerializer("payment_cancelled", WalletPaymentExceptionAM.PaymentCancelled)
        else -> ObjectSerializer("payment_failed", WalletPaymentExceptionAM.PaymentFailed)
    }
}
