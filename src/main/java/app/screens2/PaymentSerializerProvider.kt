/*
 * Supplies, for a fixed integer index, either a kotlinx.serialization serializer or a fixed
 * message string. The serializers cover payment and transaction exceptions, channel and consent
 * lists, trip orders and action types. One instance always yields the same kind of value. The
 * ObjectSerializer, SealedClassSerializer and ArrayListSerializer branches build a new serializer
 * on every invoke. Callers receive Any and must cast it to the type that their index produces.
 */
package app.screens2

import `in`.porter.customerapp.shared.loggedin.booking.promotions.data.models.ActionType
import `in`.porter.customerapp.shared.loggedin.razorpay.order.data.apimodels.OrderPaymentExceptionAM
import `in`.porter.customerapp.shared.loggedin.razorpay.order.data.apimodels.OrderPaymentTransactionExceptionAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse
import `in`.porter.customerapp.shared.root.evvator.data.ChannelRequest
import `in`.porter.customerapp.shared.root.evvator.data.ChannelResponse
import `in`.porter.customerapp.shared.root.evvator.data.ConsentsConfigRequest
import `in`.porter.customerapp.shared.root.evvator.data.ConsentsConfigResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Shared provider: the index selects which serializer or message is returned.
class PaymentSerializerProvider(private val index: Int) : () -> Any {
  override fun invoke(): Any {
    // Indices 0 to 4 give the five object variants handled here, 5 to 8 give exception
    // serializers, 9 to 12 give list serializers, and 13 to 24 and 26 to 27 give strings. Any
    // other index, including a negative one, reaches else.
    return when (index) {
      0 -> {
        // ObjectSerializer takes a serial name, the singleton instance and its annotations, and it
        // returns that same instance when decoding.
        ObjectSerializer(
          "default_exception",
          OrderPaymentExceptionAM.Default,
          emptyArray()
        )
      }
      1 -> {
        ObjectSerializer(
          "payment_already_done",
          OrderPaymentExceptionAM.PaymentAlreadyDone,
          emptyArray()
        )
      }
      2 -> {
        ObjectSerializer(
          "payment_cancelled",
          OrderPaymentExceptionAM.PaymentCancelled,
          emptyArray()
        )
      }
      3 -> {
        ObjectSerializer(
          "payment_failed",
          OrderPaymentExceptionAM.PaymentFailed,
          emptyArray()
        )
      }
      4 -> {
        ObjectSerializer(
          "signature_check_failed",
          OrderPaymentExceptionAM.SignatureCheckFailed,
          emptyArray()
        )
      }
      5 -> {
        OrderPaymentExceptionAM.serializer()
      }
      6 -> {
        val baseClass = OrderPaymentTransactionExceptionAM::class
        // This array and subclassSerializers are matched by position, so both must list the
        // variants in the same order. For example, AmountSettledException is second in each.
        val subclasses =
          arrayOf(OrderPaymentTransactionExceptionAM.AmountRevisedException::class, OrderPaymentTransactionExceptionAM.AmountSettledException::class, OrderPaymentTransactionExceptionAM.CreateRazorpayOrderFailed::class, OrderPaymentTransactionExceptionAM.Default::class)
        val subclassSerializers =
          arrayOf<KSerializer<out OrderPaymentTransactionExceptionAM>>(OrderPaymentTransactionExceptionAM.AmountRevisedException.serializer(), OrderPaymentTransactionExceptionAM.AmountSettledException.serializer(), OrderPaymentTransactionExceptionAM.CreateRazorpayOrderFailed.serializer(), ObjectSerializer("in.porter.customerapp.shared.loggedin.razorpay.order.data.apimodels.OrderPaymentTransactionExceptionAM.Default", OrderPaymentTransactionExceptionAM.Default, emptyArray()))
        // The sealed serializer chooses a subclass serializer by the serial name found in the
        // input, and decoding fails on a name that is not registered.
        SealedClassSerializer(
          "in.porter.customerapp.shared.loggedin.razorpay.order.data.apimodels.OrderPaymentTransactionExceptionAM",
          baseClass,
          subclasses,
          subclassSerializers,
          emptyArray()
        )
      }
      7 -> {
        // This uses the same serial name and instance as the Default entry inside index 6, so both
        // encode that variant the same way.
        ObjectSerializer(
          "in.porter.customerapp.shared.loggedin.razorpay.order.data.apimodels.OrderPaymentTransactionExceptionAM.Default",
          OrderPaymentTransactionExceptionAM.Default,
          emptyArray()
        )
      }
      8 -> {
        OrderPaymentTransactionExceptionAM.serializer()
      }
      9 -> {
        // ArrayListSerializer wraps the element serializer to handle a list. For example, index 9
        // gives a serializer for a list of ChannelRequest.
        ArrayListSerializer(ChannelRequest.serializer())
      }
      10 -> {
        ArrayListSerializer(ChannelResponse.serializer())
      }
      11 -> {
        ArrayListSerializer(ConsentsConfigRequest.serializer())
      }
      12 -> {
        ArrayListSerializer(ConsentsConfigResponse.serializer())
      }
      // Indices 13 through 24 return plain strings rather than serializers, so casting their
      // result to KSerializer fails.
      13 -> {
        "Failed to refresh vehicle config"
      }
      14 -> {
        "Failed to refresh restrictions"
      }
      15 -> {
        "Failed to refresh app config"
      }
      16 -> {
        "Failed to refresh customer data"
      }
      17 -> {
        "Failed to refresh offers"
      }
      18 -> {
        "Failed to refresh subscriptions info"
      }
      19 -> {
        "Failed to account history"
      }
      20 -> {
        "Failed to refresh restrictions config"
      }
      21 -> {
        "Failed to refresh subscription info"
      }
      22 -> {
        "Failed to refresh account history"
      }
      23 -> {
        "Installation details mapped with customer"
      }
      24 -> {
        "Successfully uploaded installation details"
      }
      25 -> {
        TripOrderResponse.serializer()
      }
      26 -> {
        "Home Screen: Promotions card shown"
      }
      27 -> {
        "Home Screen: Promotions card detached"
      }
      28 -> {
        ActionType.serializer()
      }
      else -> {
        // Every index not matched above, such as 29 or -1, lands here, so an out-of-range index
        // still yields an ActionType serializer rather than an error.
        ActionType.createSerializer()
      }
    }
  }
}
