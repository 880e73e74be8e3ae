/*
 * Returns one value per integer id: serializers for lists, maps, feature-config entities and
 * sealed types, fixed log and error strings, or network information getters. Each instance holds a
 * single id and builds its value only when invoked, so it can back a lazy property or a message
 * lambda. Every call builds a new value, and nothing is cached here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package jalrivio

import `in`.porter.customerapp.shared.featureconfig.data.entities.MailBillCtaLabel
import `in`.porter.customerapp.shared.featureconfig.data.entities.PaymentGateway
import `in`.porter.customerapp.shared.featureconfig.data.entities.TaxStrategy
import `in`.porter.customerapp.shared.featureconfig.data.entities.Wallet
import `in`.porter.customerapp.shared.loggedin.fenrazo.models.FavouritePlaceAM
import `in`.porter.customerapp.shared.loggedin.fenrazo.models.PreviousPlaceAM
import `in`.porter.customerapp.shared.notification.data.http.NotificationRequest
import `in`.porter.customerapp.shared.root.entities.Vehicle
import networkinfo.ConnectionTypeGetter
import networkinfo.NetworkInfoGetter
import networkspeed.NetworkSpeedGetter
import speedsamples.SpeedSampleReader
import speedsamples.SpeedSampleStore

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.StringSerializer

import kotlin.reflect.KClass

// Bodies of several lazy initialisers and message lambdas, selected by id.
class LazyValueProvider(@JvmField val id: Int) : () -> Any {

    /**
     * Ids 0 to 28 select explicit cases, and any other id, including a negative one, falls through
     * to the TaxStrategy sealed serializer. The result is typed Any, so callers must cast it to
     * the type they expect.
     */
    override fun invoke(): Any = when (id) {
        0 -> ArrayListSerializer(StringSerializer)
        1 -> "Error adding scroll listener"
        // Some ids give equal values (0 and 2, 6 and 7, 12 and 13), but each id keeps its own
        // slot.
        2 -> ArrayListSerializer(StringSerializer)
        3 -> ArrayListSerializer(IntSerializer)
        4 -> LinkedHashMapSerializer(IntSerializer, IntSerializer)
        5 -> ArrayListSerializer(FavouritePlaceAM.serializer())
        6 -> ArrayListSerializer(PreviousPlaceAM.serializer())
        7 -> ArrayListSerializer(PreviousPlaceAM.serializer())
        8 -> ArrayListSerializer(NotificationRequest.ChannelPermission.serializer())
        9 -> "Error when trying to check whether notification channel is deleted:"
        10 -> "Workflow executed success"
        11 -> "Workflow failed!"
        12 -> ArrayListSerializer(Vehicle.serializer())
        13 -> ArrayListSerializer(Vehicle.serializer())
        14 -> "GetConnectionTypeImp - invoked"
        15 -> "GetNetworkInfoOnAndroid - invoked"
        16 -> "GetNetworkSpeedImp - invoked"
        17 -> "Promotion platform: No splash campaigns found"
        18 -> "GetMobileDataSpeed - invoked"
        19 -> ConnectionTypeGetter()
        // Each call constructs its own sample reader and sample store instances.
        20 -> NetworkSpeedGetter(SpeedSampleReader(), SpeedSampleStore())
        21 -> NetworkInfoGetter()
        22 -> ArrayListSerializer(Wallet.serializer())
        23 -> ArrayListSerializer(PaymentGateway.serializer())
        // Cases 24 and 26 both give a MailBillCtaLabel serializer, obtained through different
        // companion calls.
        24 -> MailBillCtaLabel.serializer()
        25 -> TaxStrategy.serializer()
        26 -> MailBillCtaLabel.createSerializer()
        // Hand-built serializer for the PaymentGateway sealed hierarchy. Razorpay is its only
        // registered subclass and is encoded as an object under the serial name razorpay. The
        // subclass and serializer arrays must stay aligned by index.
        27 -> SealedClassSerializer(
            "in.porter.customerapp.shared.featureconfig.data.entities.PaymentGateway",
            PaymentGateway::class,
            arrayOf<KClass<out PaymentGateway>>(PaymentGateway.Razorpay::class),
            arrayOf<KSerializer<out PaymentGateway>>(
                ObjectSerializer("razorpay", PaymentGateway.Razorpay, emptyArray())
            ),
            emptyArray()
        )
        // This object serializer matches the one nested in case 27 but is built separately.
        28 -> ObjectSerializer("razorpay", PaymentGateway.Razorpay, emptyArray())
        else -> SealedClassSerializer(
            "in.porter.customerapp.shared.featureconfig.data.entities.TaxStrategy",
            TaxStrategy::class,
            arrayOf<KClass<out TaxStrategy>>(TaxStrategy.GST::class),
            arrayOf<KSerializer<out TaxStrategy>>(
                ObjectSerializer("gst", TaxStrategy.GST, emptyArray())
            ),
            emptyArray()
        )
    }
}
