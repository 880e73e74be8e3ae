/*
 * Supplies objects by integer index. Most are kotlinx.serialization serializers for wallet-payment
 * errors, order-detail entities, GeoRestriction and list or map types; the rest are two fixed
 * message strings and one Json instance. Implementing Function0<Any> lets a SerializerFactory(n)
 * stand wherever a () -> Any is expected. Because invoke returns Any, the caller must cast the
 * result to the type it needs. Each invoke builds a new object with no caching, and the index
 * given at construction is the only state.
 */
package walletpayment

import app.builders.BuilderActions
import `in`.porter.customerapp.shared.loggedin.razorpay.wallet.data.apimodels.WalletPaymentExceptionAM
import `in`.porter.customerapp.shared.loggedin.razorpay.wallet.data.apimodels.WalletPaymentTransactionExceptionAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.ColorType
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.LifecycleUpdate
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.canceldetails.CancelConfig
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.canceldetails.CancelableReason
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.faredetails.BreakupInfo
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.faredetails.FareBreakup
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.shippingdetails.Item
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.shippingdetails.ItemDetails
import `in`.porter.customerapp.shared.loggedout.models.AgreedDocsRequest
import `in`.porter.customerapp.shared.root.restrictions.data.model.GeoRestriction
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.serialization.KSerializer

/**
 * type picks the branch in invoke. Values 0 to 28 have their own branches, and any other value
 * falls to else.
 */
class SerializerFactory(val type : Int) : kotlin.Function0<kotlin.Any> {
    override fun invoke(): kotlin.Any {
        return when(type) {
            // ObjectSerializer takes a serial name, the single object instance and its
            // annotations, which are none here. It writes the object as an empty structure under
            // that name and decodes back to the same instance.
            0 -> kotlinx.serialization.internal.ObjectSerializer("signature_check_failed", WalletPaymentExceptionAM.SignatureCheckFailed, arrayOf())
            1 -> kotlinx.serialization.internal.ObjectSerializer("unknown_exception", WalletPaymentExceptionAM.Unknown, arrayOf())
            // Indices 0 and 1 build object serializers directly, while index 2 asks the
            // WalletPaymentExceptionAM companion for the serializer of the whole hierarchy.
            2 -> WalletPaymentExceptionAM.Companion.serializer()
            // SealedClassSerializer pairs the subclass array with the serializer array by
            // position. The order CreateRazorpayOrderFailed, PaymentAlreadyDone,
            // SimilarPaymentDone, Unknown must therefore match in both arrays. Each subclass is
            // identified by its serializer's serial name, for example payment_already_done.
            3 -> kotlinx.serialization.SealedClassSerializer("in.porter.customerapp.shared.loggedin.razorpay.wallet.data.apimodels.WalletPaymentTransactionExceptionAM", WalletPaymentTransactionExceptionAM::class, arrayOf(WalletPaymentTransactionExceptionAM.CreateRazorpayOrderFailed::class, WalletPaymentTransactionExceptionAM.PaymentAlreadyDone::class, WalletPaymentTransactionExceptionAM.SimilarPaymentDone::class, WalletPaymentTransactionExceptionAM.Unknown::class), arrayOf<KSerializer<*>>(kotlinx.serialization.internal.ObjectSerializer("create_razorpay_order_failed", WalletPaymentTransactionExceptionAM.CreateRazorpayOrderFailed, arrayOf()), kotlinx.serialization.internal.ObjectSerializer("payment_already_done", WalletPaymentTransactionExceptionAM.PaymentAlreadyDone, arrayOf()), kotlinx.serialization.internal.ObjectSerializer("similar_payment_done", WalletPaymentTransactionExceptionAM.SimilarPaymentDone, arrayOf()), kotlinx.serialization.internal.ObjectSerializer("unknown_exception", WalletPaymentTransactionExceptionAM.Unknown, arrayOf())), arrayOf())
            // Indices 4 to 7 repeat, one per subclass, the object serializers built inside index
            // 3.
            4 -> kotlinx.serialization.internal.ObjectSerializer("create_razorpay_order_failed", WalletPaymentTransactionExceptionAM.CreateRazorpayOrderFailed, arrayOf())
            5 -> kotlinx.serialization.internal.ObjectSerializer("payment_already_done", WalletPaymentTransactionExceptionAM.PaymentAlreadyDone, arrayOf())
            6 -> kotlinx.serialization.internal.ObjectSerializer("similar_payment_done", WalletPaymentTransactionExceptionAM.SimilarPaymentDone, arrayOf())
            // Index 1 also uses the serial name unknown_exception, but under a different base
            // class. Each sealed serializer resolves names only among its own subclasses.
            7 -> kotlinx.serialization.internal.ObjectSerializer("unknown_exception", WalletPaymentTransactionExceptionAM.Unknown, arrayOf())
            8 -> WalletPaymentTransactionExceptionAM.Companion.serializer()
            9 -> ColorType.createSerializer()
            10 -> ColorType.Companion.serializer()
            // LifecycleUpdate uses the same positional pairing, with Completed, Ongoing and
            // Upcoming in both arrays.
            11 -> kotlinx.serialization.SealedClassSerializer("in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.LifecycleUpdate", LifecycleUpdate::class, arrayOf(LifecycleUpdate.Completed::class, LifecycleUpdate.Ongoing::class, LifecycleUpdate.Upcoming::class), arrayOf<KSerializer<*>>(LifecycleUpdate.Completed.serializer(), LifecycleUpdate.Ongoing.serializer(), LifecycleUpdate.Upcoming.serializer()), arrayOf())
            // Index 12 returns a message string, not a serializer, so callers of invoke must be
            // ready for either kind.
            12 -> "SelectedService is null while handling SelectedServiceUnavailable error"
            13 -> Locale.Companion.serializer()
            14 -> kotlinx.serialization.SealedClassSerializer("in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.canceldetails.CancelConfig", CancelConfig::class, arrayOf(CancelConfig.CancelOrder::class, CancelConfig.TalkOrCancel::class, CancelConfig.TalkToSupport::class), arrayOf<KSerializer<*>>(CancelConfig.CancelOrder.serializer(), CancelConfig.TalkOrCancel.serializer(), CancelConfig.TalkToSupport.serializer()), arrayOf())
            // ArrayListSerializer handles a List of the element type. For example, index 15 reads
            // a JSON array of CancelableReason objects.
            15 -> kotlinx.serialization.internal.ArrayListSerializer(CancelableReason.Companion.serializer())
            16 -> CancelConfig.Companion.serializer()
            17 -> kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer)
            18 -> kotlinx.serialization.internal.ArrayListSerializer(AgreedDocsRequest.Companion.serializer())
            // LinkedHashMapSerializer decodes a JSON object with string values into a map that
            // keeps the key order.
            19 -> kotlinx.serialization.internal.LinkedHashMapSerializer(kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.StringSerializer)
            // Indices 20 and 21 produce the same List<BreakupInfo> serializer.
            20 -> kotlinx.serialization.internal.ArrayListSerializer(BreakupInfo.Companion.serializer())
            21 -> kotlinx.serialization.internal.ArrayListSerializer(BreakupInfo.Companion.serializer())
            22 -> kotlinx.serialization.internal.ArrayListSerializer(FareBreakup.Companion.serializer())
            // The enum serializer writes each GeoRestriction.RestrictionType constant by its name,
            // so renaming a constant changes the JSON value that is accepted.
            23 -> kotlinx.serialization.internal.createSimpleEnumSerializer("in.porter.customerapp.shared.root.restrictions.data.model.GeoRestriction.RestrictionType", GeoRestriction.RestrictionType.values())
            24 -> kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.IntSerializer)
            25 -> "Mirirex payment cancelled"
            // Index 26 builds a Json instance configured through BuilderActions(11), and a new one
            // is made on every invoke.
            26 -> kotlinx.serialization.json.Json(builderAction = BuilderActions(11))
            // ItemDetails follows the same positional pairing, with ItemType then Other.
            27 -> kotlinx.serialization.SealedClassSerializer("in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.shippingdetails.ItemDetails", ItemDetails::class, arrayOf(ItemDetails.ItemType::class, ItemDetails.Other::class), arrayOf<KSerializer<*>>(ItemDetails.ItemType.serializer(), ItemDetails.Other.serializer()), arrayOf())
            // Every value past 28, and every negative value, falls to the else branch and gets the
            // same List<String> serializer as index 17.
            28 -> kotlinx.serialization.internal.ArrayListSerializer(Item.Companion.serializer())
            else -> kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer)
        }
    }
}
