/*
 * Maps a fixed integer id to one serializer value for the trip order models, so that a single
 * Function0 class can act as many different no-argument suppliers. The id is set once in the
 * constructor, and invoke switches on it at every call. Nothing is cached, so each call for an id
 * that builds an ArrayListSerializer, SealedClassSerializer or enum serializer returns a new
 * instance. Several ids give the same kind of serializer: ids 3, 7, 13, 18, 23 and 28 all return
 * RouteDetailsAM.serializer(). Any id below 0 or above 28 falls through to the
 * list-of-ValueAddedServiceAM case.
 */
package serializers4

import `in`.porter.customerapp.shared.entities.ReallocationSource
import `in`.porter.customerapp.shared.loggedin.model.ValueAddedServiceAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TaltaTecAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.RouteDetailsAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.ShouldDisplayVehicleName
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.StatusAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.RatingReason
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripsPaymentMode
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.SourceTagAMSerializer
import kotlin.jvm.functions.Function0
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * The $id value alone picks the branch in invoke, and it never changes after construction, so one
 * instance always yields the same kind of result.
 */
class TripOrderSerializers(
    val `$id`: Int,
) : Function0<Any?> {
    /**
     * The branches produce different serializer types, so the return type is Any? and a caller has
     * to cast the result to the serializer type of its id.
     */
    override fun invoke(): Any? =
        when (`$id`) {
            0 -> StatusAM.createSerializer()
            1 -> TripOrderResponse.serializer()
            // Builds a polymorphic serializer for the sealed TripOrderResponse. The subclasses
            // array and the serializers array are paired by position, so CancelledOrder goes with
            // CancelledOrder.serializer() and so on. Adding a subclass means putting it at the
            // same index in both arrays. The final empty array attaches no class annotations.
            2 -> SealedClassSerializer(
        "in.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse",
        TripOrderResponse::class,
        arrayOf(
            TripOrderResponse.CancelledOrder::class,
            TripOrderResponse.DraftOrder::class,
            TripOrderResponse.EndedOrder::class,
            TripOrderResponse.NotStartedOrder::class,
            TripOrderResponse.StartedOrder::class,
            TripOrderResponse.UnAllocatedOrder::class,
        ),
        arrayOf(
            TripOrderResponse.CancelledOrder.serializer(),
            TripOrderResponse.DraftOrder.serializer(),
            TripOrderResponse.EndedOrder.serializer(),
            TripOrderResponse.NotStartedOrder.serializer(),
            TripOrderResponse.StartedOrder.serializer(),
            TripOrderResponse.UnAllocatedOrder.serializer(),
        ),
        emptyArray(),
    )
            3 -> RouteDetailsAM.serializer()
            // Wraps the element serializer so the whole value is handled as a list of
            // ValueAddedServiceAM. Ids 9, 14, 19 and 24 and the else branch build the same kind of
            // list serializer.
            4 -> ArrayListSerializer(ValueAddedServiceAM.serializer())
            5 -> ArrayListSerializer(SourceTagAMSerializer)
            6 -> ReallocationSource.serializer()
            7 -> RouteDetailsAM.serializer()
            8 -> ArrayListSerializer(SourceTagAMSerializer)
            9 -> ArrayListSerializer(ValueAddedServiceAM.serializer())
            10 -> TaltaTecAM.serializer()
            11 -> ShouldDisplayVehicleName.serializer()
            // Serializes DraftOrderStatus as a plain enum under the given serial name. The
            // values() array supplies the constants the serializer accepts, in declaration order.
            12 -> createSimpleEnumSerializer(
        "in.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse.DraftOrder.DraftOrderStatus",
        TripOrderResponse.DraftOrder.DraftOrderStatus.values(),
    )
            13 -> RouteDetailsAM.serializer()
            14 -> ArrayListSerializer(ValueAddedServiceAM.serializer())
            15 -> ArrayListSerializer(RatingReason.serializer())
            16 -> TripsPaymentMode.serializer()
            17 -> ArrayListSerializer(SourceTagAMSerializer)
            18 -> RouteDetailsAM.serializer()
            19 -> ArrayListSerializer(ValueAddedServiceAM.serializer())
            20 -> TaltaTecAM.serializer()
            // Serializes a list of MidWaypoint entries; id 26 returns the same kind of serializer.
            21 -> ArrayListSerializer(TripOrderResponse.MidWaypoint.serializer())
            22 -> ArrayListSerializer(SourceTagAMSerializer)
            23 -> RouteDetailsAM.serializer()
            24 -> ArrayListSerializer(ValueAddedServiceAM.serializer())
            25 -> TaltaTecAM.serializer()
            26 -> ArrayListSerializer(TripOrderResponse.MidWaypoint.serializer())
            27 -> ArrayListSerializer(SourceTagAMSerializer)
            28 -> RouteDetailsAM.serializer()
            else -> ArrayListSerializer(ValueAddedServiceAM.serializer())
        }
}
