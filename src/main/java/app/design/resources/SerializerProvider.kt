/*
 * Maps an integer fixed at construction to one object built on demand: resource initializers, an
 * adapter, or kotlinx.serialization serializers for account deletion info and payment types. The
 * class is a Function0, so each instance is a zero-argument factory. Every invoke call
 * re-evaluates the chosen branch of a single when expression and stores no result. Callers receive
 * Any and must cast it to the type that matches the ordinal they chose.
 */
package app.design.resources

import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.data.entities.FennoRelResponse.DeletionInfo
import `in`.porter.kmputils.payments.data.models.ProcessPaymentRequest
import `in`.porter.kmputils.payments.data.models.Status
import `in`.porter.kmputils.payments.entities.VendorPaymentStatus
import `in`.porter.kmputils.payments.utils.PaymentUseCase
import `in`.porter.kmputils.payments.utils.Vendor
import app.ixbevel.AddressListAdapter
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.ixbevel.IxbeVelView
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * The ordinal never changes for an instance; any value outside 0 to 28, negative ones included,
 * falls to the else branch.
 */
internal class SerializerProvider(private val ordinal: Int) : Function0<Any> {
  override fun invoke(): Any = when(ordinal) {
    0 -> init_ic_cross_circle_20x20()
    1 -> init_ic_radio_checked_24x24()
    2 -> init_ic_radio_unchecked_24x24()
    3 -> init_ic_remote_image_error_placeholder()
    4 -> init_ic_remote_image_loading_placeholder()
    5 -> init_ic_search_20x20()
    6 -> init_ic_step_1_active()
    7 -> init_ic_step_2_active()
    8 -> init_ic_step_2_upcoming()
    9 -> init_english_bold()
    10 -> init_english_regular()
    11 -> init_english_semi_bold()
    12 -> init_others_bold()
    13 -> init_others_regular()
    14 -> init_others_semi_bold()
    // A block's result is its last expression, so this branch returns a new AddressListAdapter;
    // the DEFAULT_STYLE read before it is evaluated but not returned.
    15 -> {
        IxbeVelView.DEFAULT_STYLE
        AddressListAdapter()
    }
    16 -> DeletionInfo.serializer()
    // SealedClassSerializer pairs the subclass array and the serializer array by position, so both
    // must keep the same length and order; the string is the serial name and the empty array means
    // no class annotations.
    17 -> SealedClassSerializer(
        "in.porter.customerapp.shared.loggedin.profile.accountsettings.data.entities.FennoRelResponse.DeletionInfo",
        DeletionInfo::class, arrayOf(
        DeletionInfo.AlreadyRequestedInfo::class,
        DeletionInfo.NewRequestInfo::class
        ),
        arrayOf(
            DeletionInfo.AlreadyRequestedInfo.serializer(),
            DeletionInfo.NewRequestInfo.serializer()
        ),
        emptyArray()
    )
    // Serializes a list of Reason values by handing each element to the Reason serializer.
    18 -> ArrayListSerializer(DeletionInfo.NewRequestInfo.Reason.serializer())
    19 -> Status.serializer()
    // Builds an enum serializer from the serial name and Vendor.values(), so it covers every
    // Vendor constant.
    20 -> createSimpleEnumSerializer("in.porter.kmputils.payments.utils.Vendor", Vendor.values())
    21 -> createSimpleEnumSerializer("in.porter.kmputils.payments.utils.PaymentUseCase", PaymentUseCase.values())
    // Uses the same positional pairing as branch 17 with sixteen subclasses, so a new
    // ProcessPaymentRequest subtype needs both entries inserted at matching indexes.
    22 -> SealedClassSerializer(
        "in.porter.kmputils.payments.data.models.ProcessPaymentRequest",
        ProcessPaymentRequest::class, arrayOf(
        ProcessPaymentRequest.CheckoutPaymentCancelledRequest::class,
        ProcessPaymentRequest.CheckoutPaymentFailureRequest::class,
        ProcessPaymentRequest.CheckoutPaymentSuccessRequest::class,
        ProcessPaymentRequest.DortaRixProcessPaymentRequest::class,
        ProcessPaymentRequest.DortarixPaymentCancelled::class,
        ProcessPaymentRequest.DortarixPaymentFailureRequest::class,
        ProcessPaymentRequest.MirirexPaymentCancelledRequest::class,
        ProcessPaymentRequest.MirirexPaymentFailureRequest::class,
        ProcessPaymentRequest.MirirexPaymentSuccessRequest::class,
        ProcessPaymentRequest.PaymentPending::class,
        ProcessPaymentRequest.SSLCommerzPaymentCancelled::class,
        ProcessPaymentRequest.SSLCommerzPaymentFailureRequest::class,
        ProcessPaymentRequest.SSLCommerzProcessPaymentRequest::class,
        ProcessPaymentRequest.TapPaymentCancelled::class,
        ProcessPaymentRequest.TapPaymentFailureRequest::class,
        ProcessPaymentRequest.TapProcessPaymentRequest::class
        ),
        arrayOf(
            ProcessPaymentRequest.CheckoutPaymentCancelledRequest.serializer(),
            ProcessPaymentRequest.CheckoutPaymentFailureRequest.serializer(),
            ProcessPaymentRequest.CheckoutPaymentSuccessRequest.serializer(),
            ProcessPaymentRequest.DortaRixProcessPaymentRequest.serializer(),
            ProcessPaymentRequest.DortarixPaymentCancelled.serializer(),
            ProcessPaymentRequest.DortarixPaymentFailureRequest.serializer(),
            ProcessPaymentRequest.MirirexPaymentCancelledRequest.serializer(),
            ProcessPaymentRequest.MirirexPaymentFailureRequest.serializer(),
            ProcessPaymentRequest.MirirexPaymentSuccessRequest.serializer(),
            ProcessPaymentRequest.PaymentPending.serializer(),
            ProcessPaymentRequest.SSLCommerzPaymentCancelled.serializer(),
            ProcessPaymentRequest.SSLCommerzPaymentFailureRequest.serializer(),
            ProcessPaymentRequest.SSLCommerzProcessPaymentRequest.serializer(),
            ProcessPaymentRequest.TapPaymentCancelled.serializer(),
            ProcessPaymentRequest.TapPaymentFailureRequest.serializer(),
            ProcessPaymentRequest.TapProcessPaymentRequest.serializer()
        ),
        emptyArray()
    )
    // Branches 23, 25, 27 and else return the VendorPaymentStatus serializer, and 24, 26 and 28
    // return the Vendor enum serializer, so from 23 to 28 the results alternate.
    23 -> VendorPaymentStatus.serializer()
    24 -> createSimpleEnumSerializer("in.porter.kmputils.payments.utils.Vendor", Vendor.values())
    25 -> VendorPaymentStatus.serializer()
    26 -> createSimpleEnumSerializer("in.porter.kmputils.payments.utils.Vendor", Vendor.values())
    27 -> VendorPaymentStatus.serializer()
    28 -> createSimpleEnumSerializer("in.porter.kmputils.payments.utils.Vendor", Vendor.values())
    else -> VendorPaymentStatus.serializer()
  }
}
