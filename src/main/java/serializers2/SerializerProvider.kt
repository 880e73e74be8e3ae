/*
 * Hands out kotlinx.serialization serializers chosen by an integer index, as a function object of
 * type () -> Any. Even indices from 0 to 24 return a simple enum serializer for Vendor, and odd
 * indices from 1 to 23 return the VendorPaymentStatus serializer. Index 25 returns the Status
 * serializer, 26 and 27 throw, and 28 builds a sealed-class serializer for
 * OrderPaymentExceptionAM. Any other index falls back to the AmountMismatch object serializer. The
 * file-level suppression lets the code call serialization helpers that the library marks internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serializers2

import kotlinx.serialization.internal.createSimpleEnumSerializer
import `in`.porter.customerapp.shared.loggedin.razorpay.order.data.apimodels.OrderPaymentExceptionAM
import `in`.porter.kmputils.payments.data.models.ProcessPaymentRequest
import `in`.porter.kmputils.payments.data.models.Status
import `in`.porter.kmputils.payments.entities.VendorPaymentStatus
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import `in`.porter.kmputils.payments.utils.Vendor

// Builds one of several serializers (or fails for missing locals); index selects which one.
class SerializerProvider(@JvmField val index: Int) : () -> Any {

    /**
     * The return type is Any, so a caller has to cast the result before using it as a KSerializer.
     * Because index is fixed at construction, every call on one instance takes the same branch and
     * builds a new serializer object.
     */
    override fun invoke(): Any {
        // The branch depends only on whether the index is even or odd up to 24. For example, index
        // 7 returns VendorPaymentStatus.serializer() and index 8 returns the Vendor enum
        // serializer.
        when (index) {
            0 -> {
                val companion = ProcessPaymentRequest.DortaRixProcessPaymentRequest.Companion
                // createSimpleEnumSerializer builds the serializer at runtime from the serial name
                // and the constants in Vendor.values(). Entries are therefore encoded by each
                // constant's name, and a constant added to Vendor is accepted without any change
                // here.
                return createSimpleEnumSerializer("in.porter.kmputils.payments.utils.Vendor", Vendor.values())
            }
            1 -> {
                val companion = ProcessPaymentRequest.DortarixPaymentCancelled.Companion
                // Delegates to the serializer that the serialization plugin generates on the
                // VendorPaymentStatus companion.
                return VendorPaymentStatus.serializer()
            }
            2 -> {
                val companion = ProcessPaymentRequest.DortarixPaymentCancelled.Companion
                return createSimpleEnumSerializer("in.porter.kmputils.payments.utils.Vendor", Vendor.values())
            }
            3 -> {
                val companion = ProcessPaymentRequest.DortarixPaymentFailureRequest.Companion
                return VendorPaymentStatus.serializer()
            }
            4 -> {
                val companion = ProcessPaymentRequest.DortarixPaymentFailureRequest.Companion
                return createSimpleEnumSerializer("in.porter.kmputils.payments.utils.Vendor", Vendor.values())
            }
            5 -> {
                val companion = ProcessPaymentRequest.MirirexPaymentCancelledRequest.Companion
                return VendorPaymentStatus.serializer()
            }
            6 -> {
                val companion = ProcessPaymentRequest.MirirexPaymentCancelledRequest.Companion
                return createSimpleEnumSerializer("in.porter.kmputils.payments.utils.Vendor", Vendor.values())
            }
            7 -> {
                val companion = ProcessPaymentRequest.MirirexPaymentFailureRequest.Companion
                return VendorPaymentStatus.serializer()
            }
            8 -> {
                val companion = ProcessPaymentRequest.MirirexPaymentFailureRequest.Companion
                return createSimpleEnumSerializer("in.porter.kmputils.payments.utils.Vendor", Vendor.values())
            }
            9 -> {
                val companion = ProcessPaymentRequest.MirirexPaymentSuccessRequest.Companion
                return VendorPaymentStatus.serializer()
            }
            10 -> {
                val companion = ProcessPaymentRequest.MirirexPaymentSuccessRequest.Companion
                return createSimpleEnumSerializer("in.porter.kmputils.payments.utils.Vendor", Vendor.values())
            }
            11 -> {
                val companion = ProcessPaymentRequest.PaymentPending.Companion
                return VendorPaymentStatus.serializer()
            }
            12 -> {
                val companion = ProcessPaymentRequest.PaymentPending.Companion
                return createSimpleEnumSerializer("in.porter.kmputils.payments.utils.Vendor", Vendor.values())
            }
            13 -> {
                val companion = ProcessPaymentRequest.SSLCommerzPaymentCancelled.Companion
                return VendorPaymentStatus.serializer()
            }
            14 -> {
                val companion = ProcessPaymentRequest.SSLCommerzPaymentCancelled.Companion
                return createSimpleEnumSerializer("in.porter.kmputils.payments.utils.Vendor", Vendor.values())
            }
            15 -> {
                val companion = ProcessPaymentRequest.SSLCommerzPaymentFailureRequest.Companion
                return VendorPaymentStatus.serializer()
            }
            16 -> {
                val companion = ProcessPaymentRequest.SSLCommerzPaymentFailureRequest.Companion
                return createSimpleEnumSerializer("in.porter.kmputils.payments.utils.Vendor", Vendor.values())
            }
            17 -> {
                val companion = ProcessPaymentRequest.SSLCommerzProcessPaymentRequest.Companion
                return VendorPaymentStatus.serializer()
            }
            18 -> {
                val companion = ProcessPaymentRequest.SSLCommerzProcessPaymentRequest.Companion
                return createSimpleEnumSerializer("in.porter.kmputils.payments.utils.Vendor", Vendor.values())
            }
            19 -> {
                val companion = ProcessPaymentRequest.TapPaymentCancelled.Companion
                return VendorPaymentStatus.serializer()
            }
            20 -> {
                val companion = ProcessPaymentRequest.TapPaymentCancelled.Companion
                return createSimpleEnumSerializer("in.porter.kmputils.payments.utils.Vendor", Vendor.values())
            }
            21 -> {
                val companion = ProcessPaymentRequest.TapPaymentFailureRequest.Companion
                return VendorPaymentStatus.serializer()
            }
            22 -> {
                val companion = ProcessPaymentRequest.TapPaymentFailureRequest.Companion
                return createSimpleEnumSerializer("in.porter.kmputils.payments.utils.Vendor", Vendor.values())
            }
            23 -> {
                val companion = ProcessPaymentRequest.TapProcessPaymentRequest.Companion
                return VendorPaymentStatus.serializer()
            }
            24 -> {
                val companion = ProcessPaymentRequest.TapProcessPaymentRequest.Companion
                return createSimpleEnumSerializer("in.porter.kmputils.payments.utils.Vendor", Vendor.values())
            }
            25 -> {
                // Unlike the other branches, this one gets its serializer from a createSerializer
                // function on Status rather than from a generated serializer().
                return Status.createSerializer()
            }
            26 -> {
                // Indices 26 and 27 never return a value. They throw IllegalStateException on
                // invoke, so the failure surfaces wherever the function object is called.
                throw IllegalStateException("LocalAppLanguagge is not provided. Wrap with PotionTheme.")
            }
            27 -> {
                throw IllegalStateException("LocalColors is not provided. Wrap with PotionTheme.")
            }
            28 -> {
                // SealedClassSerializer pairs subclasses[i] with subclassSerializers[i] by
                // position. Both arrays must keep the same order and length when a subtype is
                // added, or the library rejects the arrays or maps a class to the wrong
                // serializer.
                val baseClass = OrderPaymentExceptionAM::class
                val subclasses: Array<KClass<out OrderPaymentExceptionAM>> = arrayOf(OrderPaymentExceptionAM.AmountMismatch::class, OrderPaymentExceptionAM.Default::class, OrderPaymentExceptionAM.PaymentAlreadyDone::class, OrderPaymentExceptionAM.PaymentCancelled::class, OrderPaymentExceptionAM.PaymentFailed::class, OrderPaymentExceptionAM.SignatureCheckFailed::class)
                // Each subtype is an object, so ObjectSerializer encodes it with no fields. The
                // string given to each, such as payment_failed, is its serial name, which the
                // sealed serializer writes as the type discriminator.
                val subclassSerializers: Array<KSerializer<out OrderPaymentExceptionAM>> = arrayOf(ObjectSerializer("amount_mismatch", OrderPaymentExceptionAM.AmountMismatch, emptyArray()), ObjectSerializer("default_exception", OrderPaymentExceptionAM.Default, emptyArray()), ObjectSerializer("payment_already_done", OrderPaymentExceptionAM.PaymentAlreadyDone, emptyArray()), ObjectSerializer("payment_cancelled", OrderPaymentExceptionAM.PaymentCancelled, emptyArray()), ObjectSerializer("payment_failed", OrderPaymentExceptionAM.PaymentFailed, emptyArray()), ObjectSerializer("signature_check_failed", OrderPaymentExceptionAM.SignatureCheckFailed, emptyArray()))
                // The last argument, emptyArray(), gives the sealed descriptor no class-level
                // annotations.
                val serializer = SealedClassSerializer("in.porter.customerapp.shared.loggedin.razorpay.order.data.apimodels.OrderPaymentExceptionAM", baseClass, subclasses, subclassSerializers, emptyArray())
                return serializer
            }
            else -> {
                // Any index outside 0..28, such as -1 or 29, lands here rather than raising an
                // error. It gets a standalone copy of the same AmountMismatch serializer that
                // index 28 places inside its sealed serializer.
                val serializer = ObjectSerializer("amount_mismatch", OrderPaymentExceptionAM.AmountMismatch, emptyArray())
                return serializer
            }
        }
    }
}
