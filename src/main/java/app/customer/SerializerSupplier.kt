// ArrayListSerializer, ObjectSerializer and the annotated SealedClassSerializer constructor are
// kotlinx.serialization internals, used here directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.customer

import kotlin.jvm.functions.Function0
import `in`.porter.customerapp.shared.loggedin.model.ValueAddedServiceAM
import `in`.porter.customerapp.shared.loggedin.promotions.data.model.Campaign
import `in`.porter.customerapp.shared.loggedin.review.coupons.data.models.CouponAM
import `in`.porter.customerapp.shared.loggedin.review.coupons.data.models.OfferAM
import `in`.porter.customerapp.shared.loggedin.subscription.data.ComputeStrategyAM
import `in`.porter.customerapp.shared.loggedin.subscription.data.NotApplicableVehicleType
import `in`.porter.customerapp.shared.loggedin.subscription.data.OrderCountInfoAM
import `in`.porter.customerapp.shared.loggedin.subscription.data.SubscriptionCampaignAM
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.data.models.CancellationAttributionResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.FareConfirmationResponseAM
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.RouteAM
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.WaypointAM
import `in`.porter.customerapp.shared.model.DeliveryNote
import `in`.porter.customerapp.shared.model.DeliveryNoteInfo
import `in`.porter.customerapp.shared.model.LabourService
import `in`.porter.customerapp.shared.model.VehicleValueAddedServiceAM
import `in`.porter.customerapp.shared.model.WalletHistory
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

// Supplies the serializer (or message) selected by index.
class SerializerSupplier(@JvmField val index: Int) : Function0<Any> {

    /**
     * The index is fixed at construction, so one supplier always builds the same kind of result,
     * and each call creates a fresh instance. The return type is Any, so callers must cast to the
     * serializer or String they expect. Any index outside 0 to 28, negative ones included, falls
     * through to the else branch.
     */
    override fun invoke(): Any = when (index) {
        // Indices 0 and 2 build the same list serializer, as do 9 and 12 and also 26, 27 and 28,
        // so those indices are interchangeable.
        0 -> ArrayListSerializer(DeliveryNoteInfo.serializer())
        1 -> ArrayListSerializer(DeliveryNote.serializer())
        2 -> ArrayListSerializer(DeliveryNoteInfo.serializer())
        3 -> ArrayListSerializer(String.serializer())
        4 -> ArrayListSerializer(LabourService.serializer())
        // Serializes the UnknownVAS singleton as an empty structure under the given serial name.
        // Decoding always returns that same instance, and the empty array means no class
        // annotations are attached.
        5 -> ObjectSerializer(
            "in.porter.customerapp.shared.model.VehicleValueAddedServiceAM.UnknownVAS",
            VehicleValueAddedServiceAM.UnknownVAS,
            emptyArray()
        )
        6 -> ArrayListSerializer(WalletHistory.Group.serializer())
        7 -> ArrayListSerializer(WalletHistory.Row.serializer())
        // The descriptor takes the string given here as its serial name, not the enum's class
        // name. Values are encoded by constant name, following the order of values().
        8 -> createSimpleEnumSerializer(
            "in.porter.customerapp.shared.model.WalletHistory.Row.ImageAM",
            WalletHistory.Row.ImageKind.values()
        )
        9 -> ArrayListSerializer(Int.serializer())
        10 -> ArrayListSerializer(CouponAM.serializer())
        11 -> ArrayListSerializer(OfferAM.serializer())
        12 -> ArrayListSerializer(Int.serializer())
        // The subclass array and the serializer array are matched by position, so Failure pairs
        // with the first serializer and Success with the second. Reordering only one of them would
        // decode data into the wrong type. The final empty array holds class annotations.
        13 -> SealedClassSerializer<FareConfirmationResponseAM>(
            "in.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.FareConfirmationResponseAM",
            FareConfirmationResponseAM::class,
            arrayOf(FareConfirmationResponseAM.Failure::class, FareConfirmationResponseAM.Success::class),
            arrayOf(FareConfirmationResponseAM.Failure.serializer(), FareConfirmationResponseAM.Success.serializer()),
            emptyArray()
        )
        14 -> ArrayListSerializer(ValueAddedServiceAM.serializer())
        15 -> ArrayListSerializer(RouteAM.serializer())
        16 -> ArrayListSerializer(WaypointAM.serializer())
        // Index 17 yields a plain message rather than a serializer, so callers must not cast this
        // result to a serializer.
        17 -> "Unable to serialize customer object."
        18 -> ArrayListSerializer(Campaign.serializer())
        19 -> SealedClassSerializer<ComputeStrategyAM>(
            "in.porter.customerapp.shared.loggedin.subscription.data.ComputeStrategyAM",
            ComputeStrategyAM::class,
            arrayOf(ComputeStrategyAM.FlatComputeStrategyAM::class, ComputeStrategyAM.PercentComputeStrategyAM::class),
            arrayOf(ComputeStrategyAM.FlatComputeStrategyAM.serializer(), ComputeStrategyAM.PercentComputeStrategyAM.serializer()),
            emptyArray()
        )
        20 -> NotApplicableVehicleType.createSerializer()
        // Unbounded is given an ObjectSerializer whose serial name is "unbounded". That name is
        // the discriminator value written for this subclass, and decoding it returns the singleton
        // instance.
        21 -> SealedClassSerializer<OrderCountInfoAM>(
            "in.porter.customerapp.shared.loggedin.subscription.data.OrderCountInfoAM",
            OrderCountInfoAM::class,
            arrayOf(OrderCountInfoAM.Bounded::class, OrderCountInfoAM.Unbounded::class),
            arrayOf(
                OrderCountInfoAM.Bounded.serializer(),
                ObjectSerializer("unbounded", OrderCountInfoAM.Unbounded, emptyArray())
            ),
            emptyArray()
        )
        // Builds the same "unbounded" object serializer as the one inside index 21, but as a
        // standalone value.
        22 -> ObjectSerializer("unbounded", OrderCountInfoAM.Unbounded, emptyArray())
        // Indices 23 and 24 return the generated serializers of the sealed types. Indices 21 and
        // 19 build the equivalent serializers by hand instead.
        23 -> OrderCountInfoAM.serializer()
        24 -> ComputeStrategyAM.serializer()
        25 -> ArrayListSerializer(NotApplicableVehicleType.serializer())
        26 -> ArrayListSerializer(SubscriptionCampaignAM.serializer())
        27 -> ArrayListSerializer(SubscriptionCampaignAM.serializer())
        // Index 28 is the last explicit case. The else branch below handles every other value, for
        // example 29 or -1, and registers only Reallocate, so decoding fails on any discriminator
        // value other than its serial name.
        28 -> ArrayListSerializer(SubscriptionCampaignAM.serializer())
        else -> SealedClassSerializer<CancellationAttributionResponse>(
            "in.porter.customerapp.shared.loggedin.torvedor.canceltrip.data.models.CancellationAttributionResponse",
            CancellationAttributionResponse::class,
            arrayOf(CancellationAttributionResponse.Reallocate::class),
            arrayOf(CancellationAttributionResponse.Reallocate.serializer()),
            emptyArray()
        )
    }
}
