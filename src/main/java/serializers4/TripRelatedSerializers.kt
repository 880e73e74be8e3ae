/*
 * Supplies one value per integer id for trip, driver, route and animation-effect types, in the
 * form of a no-argument function. invoke switches on the id fixed at construction. Most branches
 * return a kotlinx serializer, but some return plain strings or the results of other calls. That
 * is why the return type is Any?, and a caller must know what its id yields before casting. Id 13
 * and ids 16 to 24 return string constants, and any id outside 0..28 returns a serializer for a
 * list of strings.
 */
package serializers4

import `in`.porter.customerapp.shared.entities.ReallocationSource
import `in`.porter.customerapp.shared.loggedin.fenrazo.entities.FenraZoCache
import `in`.porter.customerapp.shared.loggedin.entities.CustomerDnStatus
import `in`.porter.customerapp.shared.loggedin.model.DeliveryNoteStatus
import `in`.porter.customerapp.shared.loggedin.repo.drarelix.data.models.DrareLix
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TaltaTecAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.RestrictionAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.ShouldDisplayVehicleName
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.StatusAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripsDriverAM
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripPlaceAddress
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.SourceTagAMSerializer
import `in`.porter.kmputils.locations.polylines.data.entities.RouteLeg
import `in`.porter.kmputils.locations.polylines.data.entities.RouteStep
import address.ui.previewDark
import address.ui.previewLight
import io.github.alexzhirkevich.compottie.internal.effects.BlurEffect
import io.github.alexzhirkevich.compottie.internal.effects.DropShadowEffect
import io.github.alexzhirkevich.compottie.internal.effects.FillEffect
import io.github.alexzhirkevich.compottie.internal.effects.LayerEffect
import io.github.alexzhirkevich.compottie.internal.effects.TintEffect
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.HashMapSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Only $id drives the result and no other state is kept, so two instances built with the same id
 * give the same kind of result.
 */
class TripRelatedSerializers(
    val `$id`: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (`$id`) {
            0 -> TaltaTecAM.serializer()
            1 -> ReallocationSource.serializer()
            2 -> ShouldDisplayVehicleName.serializer()
            3 -> ArrayListSerializer(SourceTagAMSerializer)
            // Builds a polymorphic serializer for the sealed TripsDriverAM with three subclasses.
            // The class array and the serializer array must stay in the same order because their
            // entries are paired by index. The empty annotation array adds no
            // JsonClassDiscriminator, so the Json configuration's own discriminator applies.
            4 -> SealedClassSerializer(
        "in.porter.customerapp.shared.loggedin.torvedor.data.models.TripsDriverAM",
        TripsDriverAM::class,
        arrayOf(
            TripsDriverAM.CancelledDriver::class,
            TripsDriverAM.EndedDriver::class,
            TripsDriverAM.LiveDriver::class,
        ),
        arrayOf(
            TripsDriverAM.CancelledDriver.serializer(),
            TripsDriverAM.EndedDriver.serializer(),
            TripsDriverAM.LiveDriver.serializer(),
        ),
        emptyArray(),
    )
            5 -> StatusAM.serializer()
            6 -> RestrictionAM.serializer()
            7 -> ArrayListSerializer(TripPlaceAddress.serializer())
            8 -> DebugProbesImpl.a()
            // Ids 9 and 10 both produce serializers for DrareLix, one through createSerializer and
            // one through serializer.
            9 -> DrareLix.createSerializer()
            10 -> DrareLix.serializer()
            11 -> previewLight()
            12 -> previewDark()
            // Id 13 and ids 16 to 24 return fixed strings as they are, not serializers, so casting
            // their result to KSerializer would fail with a ClassCastException.
            13 -> "Successfully uploaded location config for Firestore_TrackingV2"
            14 -> CustomerDnStatus.serializer()
            15 -> DeliveryNoteStatus.serializer()
            16 -> "evaluateJavascript failed"
            17 -> "brarerix script injected successfully"
            18 -> "TelveLioWebView received CallbackInterface.dismiss()"
            19 -> "This is rental order"
            20 -> "Polyline eta details are null"
            21 -> "PolylineMaxRetriesExhaustedForSession"
            22 -> "fetchDraftOrders API call failed"
            23 -> "Refreshing latest trips."
            24 -> "Error checking visibility"
            // Serializer for a HashMap keyed by Int with FenraZoCache values. In JSON output the
            // Int keys are written as object property names.
            25 -> HashMapSerializer(IntSerializer, FenraZoCache.serializer())
            // Ids 26 and 27 give list serializers for route legs and route steps.
            26 -> ArrayListSerializer(RouteLeg.serializer())
            27 -> ArrayListSerializer(RouteStep.serializer())
            // Builds a polymorphic serializer for LayerEffect with five subclasses, each paired by
            // index with its serializer. The JsonClassDiscriminator annotation makes Json read and
            // write the subclass name in a property named ty instead of the configured default.
            // For example, an object whose ty value matches BlurEffect's serial name is decoded
            // with BlurEffect.serializer().
            28 -> SealedClassSerializer(
        "io.github.alexzhirkevich.compottie.internal.effects.LayerEffect",
        LayerEffect::class,
        arrayOf(
            BlurEffect::class,
            DropShadowEffect::class,
            FillEffect::class,
            LayerEffect.UnsupportedEffect::class,
            TintEffect::class,
        ),
        arrayOf(
            BlurEffect.serializer(),
            DropShadowEffect.serializer(),
            FillEffect.serializer(),
            LayerEffect.UnsupportedEffect.serializer(),
            TintEffect.serializer(),
        ),
        arrayOf(
            JsonClassDiscriminator("ty"),
        ),
    )
            else -> ArrayListSerializer(StringSerializer)
        }
}
