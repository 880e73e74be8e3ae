// The serializers used here are kotlinx.serialization's published internal API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serializers4

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.EstimatedFareDetailsAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.FontStyleAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TaltaTecAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TaltaTecImage
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.OrderStateInfo
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.PaymentDetailsAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.PointStatusAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.RestrictionAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.RouteAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.RouteDetailsAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.RouteTypeAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.ShouldDisplayVehicleName
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripsPaymentMode
import kotlin.jvm.functions.Function0
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.StringSerializer

// Supplies one of the trip-flow model serializers, chosen by index.
class SerializerFactory(
    val index: Int
) : Function0<Any?> {
    /**
     * Returns the serializer for the slot chosen by index. The result is typed Any?, so each
     * caller must cast it to the KSerializer type it expects, and a mismatched index is not caught
     * here. Each call builds any SealedClassSerializer, ObjectSerializer or ArrayListSerializer
     * anew rather than reusing one.
     */
    override fun invoke(): Any? {
        // Indexes 0 through 28 each have a branch, and the meaning of a number is fixed by its
        // branch, so renumbering a branch changes what every holder of that index receives.
        return when (index) {
            0 -> TripsPaymentMode.serializer()

            1 -> EstimatedFareDetailsAM.TripsCreditInfoAM.serializer()

            // Sealed serializer for TripsCreditInfoAM. The class array and the serializer array
            // are paired by position, so Applied goes with Applied.serializer(), NotApplied with
            // the "not_applied" object serializer and NotAvailable with "not_available".
            // kotlinx.serialization rejects arrays of unequal length. With JSON, an input
            // discriminator of "not_applied" decodes to the NotApplied singleton itself.
            2 -> SealedClassSerializer(
                "in.porter.customerapp.shared.loggedin.torvedor.data.models.EstimatedFareDetailsAM.TripsCreditInfoAM",
                EstimatedFareDetailsAM.TripsCreditInfoAM::class,
                arrayOf<kotlin.reflect.KClass<out EstimatedFareDetailsAM.TripsCreditInfoAM>>(
                    EstimatedFareDetailsAM.TripsCreditInfoAM.Applied::class,
                    EstimatedFareDetailsAM.TripsCreditInfoAM.NotApplied::class,
                    EstimatedFareDetailsAM.TripsCreditInfoAM.NotAvailable::class
                ), arrayOf<kotlinx.serialization.KSerializer<out EstimatedFareDetailsAM.TripsCreditInfoAM>>(
                    EstimatedFareDetailsAM.TripsCreditInfoAM.Applied.serializer(),
                    ObjectSerializer(
                        "not_applied",
                        EstimatedFareDetailsAM.TripsCreditInfoAM.NotApplied,
                        emptyArray()
                    ),
                    ObjectSerializer(
                        "not_available",
                        EstimatedFareDetailsAM.TripsCreditInfoAM.NotAvailable,
                        emptyArray()
                    )
                ), emptyArray()
            )

            // Standalone copy of index 2's NotApplied entry, so its serial name has to stay
            // "not_applied" for both to describe the object alike.
            3 -> ObjectSerializer(
                "not_applied",
                EstimatedFareDetailsAM.TripsCreditInfoAM.NotApplied, emptyArray()
            )

            // Matches index 2's NotAvailable entry under "not_available".
            4 -> ObjectSerializer(
                "not_available",
                EstimatedFareDetailsAM.TripsCreditInfoAM.NotAvailable,
                emptyArray()
            )

            // Reaches FontStyleAM through createSerializer(), while index 19 uses
            // FontStyleAM.serializer().
            5 -> FontStyleAM.createSerializer()

            // Four-way sealed serializer for TaltaTecAM, with serializers in the same order as the
            // classes. Swapping two entries in one array but not the other would attach a subclass
            // to the wrong serializer.
            6 -> SealedClassSerializer(
                "in.porter.customerapp.shared.loggedin.torvedor.data.models.TaltaTecAM",
                TaltaTecAM::class,
                arrayOf<kotlin.reflect.KClass<out TaltaTecAM>>(
                    TaltaTecAM.ImageOnlyAM::class,
                    TaltaTecAM.PredefinedAM::class,
                    TaltaTecAM.TextOnlyAM::class,
                    TaltaTecAM.TextWithImageAM::class
                ), arrayOf<kotlinx.serialization.KSerializer<out TaltaTecAM>>(
                    TaltaTecAM.ImageOnlyAM.serializer(),
                    TaltaTecAM.PredefinedAM.serializer(),
                    TaltaTecAM.TextOnlyAM.serializer(),
                    TaltaTecAM.TextWithImageAM.serializer()
                ), emptyArray()
            )

            // Definition nested in PredefinedAM, via serializer(), while index 8 uses
            // createSerializer() for the same type.
            7 -> TaltaTecAM.PredefinedAM.Definition.serializer()

            8 -> TaltaTecAM.PredefinedAM.Definition.createSerializer()

            // Builds a string-list serializer, and index 10 builds the same kind, so both encode
            // ["a","b"] identically.
            9 -> ArrayListSerializer(StringSerializer)

            10 -> ArrayListSerializer(StringSerializer)

            // Two-way sealed serializer for TaltaTecImage that pairs FullImage and InsetImage with
            // their own serializers by position.
            11 -> SealedClassSerializer(
                "in.porter.customerapp.shared.loggedin.torvedor.data.models.TaltaTecImage",
                TaltaTecImage::class,
                arrayOf<kotlin.reflect.KClass<out TaltaTecImage>>(
                    TaltaTecImage.FullImage::class,
                    TaltaTecImage.InsetImage::class
                ), arrayOf<kotlinx.serialization.KSerializer<out TaltaTecImage>>(
                    TaltaTecImage.FullImage.serializer(),
                    TaltaTecImage.InsetImage.serializer()
                ), emptyArray()
            )

            // List of RouteAM, the type produced by RouteDM.toAM.
            12 -> ArrayListSerializer(RouteAM.serializer())

            // Uses OrderStateInfo.serializer(), while index 14 builds the sealed form explicitly.
            13 -> OrderStateInfo.serializer()

            // Cancelled uses Cancelled.serializer(), while Ended and Started are singletons under
            // "ended" and "started". Decoding either one returns the object instance itself, so it
            // compares equal with ==.
            14 -> SealedClassSerializer(
                "in.porter.customerapp.shared.loggedin.torvedor.data.models.OrderStateInfo",
                OrderStateInfo::class,
                arrayOf<kotlin.reflect.KClass<out OrderStateInfo>>(
                    OrderStateInfo.Cancelled::class,
                    OrderStateInfo.Ended::class,
                    OrderStateInfo.Started::class
                ), arrayOf<kotlinx.serialization.KSerializer<out OrderStateInfo>>(
                    OrderStateInfo.Cancelled.serializer(),
                    ObjectSerializer(
                        "ended",
                        OrderStateInfo.Ended,
                        emptyArray()
                    ),
                    ObjectSerializer(
                        "started",
                        OrderStateInfo.Started,
                        emptyArray()
                    )
                ), emptyArray()
            )

            // Standalone forms of index 14's Ended and Started entries, and their serial names
            // must match those entries.
            15 -> ObjectSerializer("ended", OrderStateInfo.Ended, emptyArray())

            16 -> ObjectSerializer("started", OrderStateInfo.Started, emptyArray())

            // Nested list of PaymentItem lists, so [[a, b], [c]] keeps both levels and their
            // order.
            17 -> ArrayListSerializer(ArrayListSerializer(PaymentDetailsAM.PaymentItem.serializer()))

            // Uses PaymentStatus.serializer(), while index 20 uses createSerializer() for the same
            // type.
            18 -> PaymentDetailsAM.PaymentStatus.serializer()

            19 -> FontStyleAM.serializer()

            20 -> PaymentDetailsAM.PaymentStatus.createSerializer()

            // PointStatusAM, the target of TaskStatus.toAM, via createSerializer(), while index 25
            // uses serializer().
            21 -> PointStatusAM.createSerializer()

            // Default is a singleton under "default" and DieselVehicle uses its own serializer.
            // Index 23 repeats the Default entry on its own.
            22 -> SealedClassSerializer(
                "in.porter.customerapp.shared.loggedin.torvedor.data.models.RestrictionAM",
                RestrictionAM::class,
                arrayOf<kotlin.reflect.KClass<out RestrictionAM>>(
                    RestrictionAM.Default::class,
                    RestrictionAM.DieselVehicle::class
                ), arrayOf<kotlinx.serialization.KSerializer<out RestrictionAM>>(
                    ObjectSerializer(
                        "default",
                        RestrictionAM.Default,
                        emptyArray()
                    ),
                    RestrictionAM.DieselVehicle.serializer()
                ), emptyArray()
            )

            23 -> ObjectSerializer("default", RestrictionAM.Default, emptyArray())

            // RouteTypeAM, the target of StopType.toAM, via serializer(), while index 27 uses
            // createSerializer().
            24 -> RouteTypeAM.serializer()

            25 -> PointStatusAM.serializer()

            // RouteDetailsAM is split into OnDemandRoute and RentalRoute, paired with their
            // serializers by position.
            26 -> SealedClassSerializer(
                "in.porter.customerapp.shared.loggedin.torvedor.data.models.RouteDetailsAM",
                RouteDetailsAM::class,
                arrayOf<kotlin.reflect.KClass<out RouteDetailsAM>>(
                    RouteDetailsAM.OnDemandRoute::class,
                    RouteDetailsAM.RentalRoute::class
                ), arrayOf<kotlinx.serialization.KSerializer<out RouteDetailsAM>>(
                    RouteDetailsAM.OnDemandRoute.serializer(),
                    RouteDetailsAM.RentalRoute.serializer()
                ), emptyArray()
            )

            27 -> RouteTypeAM.createSerializer()

            // No is a singleton under "no" and Yes uses its own serializer.
            28 -> SealedClassSerializer(
                "in.porter.customerapp.shared.loggedin.torvedor.data.models.ShouldDisplayVehicleName",
                ShouldDisplayVehicleName::class,
                arrayOf<kotlin.reflect.KClass<out ShouldDisplayVehicleName>>(
                    ShouldDisplayVehicleName.No::class,
                    ShouldDisplayVehicleName.Yes::class
                ), arrayOf<kotlinx.serialization.KSerializer<out ShouldDisplayVehicleName>>(
                    ObjectSerializer("no", ShouldDisplayVehicleName.No, emptyArray()),
                    ShouldDisplayVehicleName.Yes.serializer()
                ), emptyArray()
            )

            else -> {
                // Any index outside 0..28, negative or too large, lands here and gets the "no"
                // serializer for ShouldDisplayVehicleName.No, the same one index 28 pairs with No.
                // For example, SerializerFactory(99)() and SerializerFactory(-1)() both return it
                // without error.
                ObjectSerializer<ShouldDisplayVehicleName.No>("no", ShouldDisplayVehicleName.No, emptyArray())
            }
        }

    }

}
