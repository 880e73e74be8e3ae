/*
 * Produces one value per instance, chosen by the integer mode fixed at construction: enum entry
 * lists, kotlinx.serialization serializers for list and sealed-class models, fixed log strings, a
 * power-of-ten lookup map, and screen or holder objects. As a () -> Any, an instance can be passed
 * wherever a no-argument factory is expected, and it is evaluated again on every invoke. Callers
 * must know which mode they asked for and cast the Any result to the matching type. The
 * sealed-class branches register each concrete subclass under the base serial name with its
 * generated serializer, so polymorphic payloads can be decoded by class name.
 */
package app.porter.serialization

import com.garvatro.address.ui.navigation.Screen
import com.garvatro.components.interfaces.model.contact.Country

import app.threeds.Holder

import `in`.porter.customerapp.shared.loggedin.locationdetails.bottom.entities.LatLng
import `in`.porter.customerapp.shared.loggedin.subscription.data.models.Action
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationReason
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.CatalogItemAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.CaltaVanAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.DraftOrderAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.RalvaTixItemDetailsAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.RalvaTixOrderAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.RalvaTixOrderMetaDataAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.OnDemandOrderAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.OrderAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.OrderStatusAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.OrderVASTypeAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.PNMOrderAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.PtlOrderAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.RentalOrderAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.ShiftingLocationInfoAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.SourceTagAMSerializer
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.VehiclePlusLabourOrderAM
import `in`.porter.customerapp.shared.root.appconfig.data.model.PorterServiceAM
import `in`.porter.kmputils.locations.geocoding.data.models.Error

import kotlin.math.pow

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * Lazily evaluated values selected by [mode]: serializers, enum entries,
 * log messages and screen factories.
 */
@OptIn(InternalSerializationApi::class)
class SerializerProvider(@JvmField val mode: Int) : () -> Any {

    /**
     * Nothing is cached: every call re-runs the selected branch, so modes such as 3 and 14 build a
     * new map or Holder.Entry object each time. Casting the result to the wrong type fails with
     * ClassCastException in the caller.
     */
    override fun invoke(): Any {
        // Only 0 through 28 have explicit branches. Any other value, negative ones included, falls
        // through to the OrderAM sealed serializer.
        return when (mode) {
            // Country.entries gives the enum constants in declaration order.
            0 -> Country.entries
            1 -> ListSerializer(PorterServiceAM.Trucks.RenmeLor.serializer())
            // The class array and the serializer array pair up by position and must be the same
            // length. A new RenmeLor subclass needs an entry at the same index in both.
            2 -> SealedClassSerializer(
                "in.porter.customerapp.shared.root.appconfig.data.model.PorterServiceAM.Trucks.RenmeLor",
                PorterServiceAM.Trucks.RenmeLor::class,
                arrayOf(
                    PorterServiceAM.Trucks.RenmeLor.InStation::class,
                    PorterServiceAM.Trucks.RenmeLor.OutStation::class,
                    PorterServiceAM.Trucks.RenmeLor.Rental::class,
                ),
                arrayOf(
                    PorterServiceAM.Trucks.RenmeLor.InStation.serializer(),
                    PorterServiceAM.Trucks.RenmeLor.OutStation.serializer(),
                    PorterServiceAM.Trucks.RenmeLor.Rental.serializer(),
                ),
            )
            // Maps each index to the matching power of ten (10^1 .. 10^10).
            3 -> (1..10).mapIndexed { index, exponent -> index to 10.0.pow(exponent) }.toMap()
            // Like modes 1, 18 and 28, modes 4, 5, 9, 19, 21 and 25 wrap an element serializer in
            // ListSerializer to read and write JSON arrays of that model.
            4 -> ListSerializer(LatLng.serializer())
            5 -> ListSerializer(CancellationReason.serializer())
            // Modes 6 to 8 return fixed message strings instead of serializers.
            6 -> "Kafka client: event batch register via worker"
            7 -> "app received PorterWebViewCallbackInterface.sprDismiss()"
            8 -> "app received PorterWebViewCallbackInterface.dismiss()"
            // Error here is the imported geocoding model, not kotlin.Error.
            9 -> ListSerializer(Error.serializer())
            10 -> Action.serializer()
            // Modes 11 to 13 return whatever these Screen calls produce.
            11 -> Screen.b()
            12 -> Screen.AddressEdit.c()
            13 -> Screen.StatePicker.c()
            // A fresh Holder.Entry is built on each call.
            14 -> Holder.Entry()
            // The same OrderStatusAM serializer is returned for modes 15, 16, 23 and 26.
            // OrderVASTypeAM's serializer comes back for 17, 24 and 27, and the SourceTag list
            // serializer for 18 and 28, so distinct modes can return equal values.
            15 -> OrderStatusAM.serializer()
            16 -> OrderStatusAM.serializer()
            17 -> OrderVASTypeAM.serializer()
            18 -> ListSerializer(SourceTagAMSerializer)
            19 -> ListSerializer(RalvaTixOrderMetaDataAM.serializer())
            // Registers CatalogItemDetailsAM and OtherItemDetailsAM under the
            // RalvaTixItemDetailsAM serial name, pairing classes and serializers by position as in
            // mode 2. Mode 22 returns the class's own serializer instead.
            20 -> SealedClassSerializer(
                "in.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.RalvaTixItemDetailsAM",
                RalvaTixItemDetailsAM::class,
                arrayOf(
                    RalvaTixItemDetailsAM.CatalogItemDetailsAM::class,
                    RalvaTixItemDetailsAM.OtherItemDetailsAM::class,
                ),
                arrayOf(
                    RalvaTixItemDetailsAM.CatalogItemDetailsAM.serializer(),
                    RalvaTixItemDetailsAM.OtherItemDetailsAM.serializer(),
                ),
            )
            21 -> ListSerializer(CatalogItemAM.serializer())
            22 -> RalvaTixItemDetailsAM.serializer()
            23 -> OrderStatusAM.serializer()
            24 -> OrderVASTypeAM.serializer()
            25 -> ListSerializer(ShiftingLocationInfoAM.serializer())
            26 -> OrderStatusAM.serializer()
            27 -> OrderVASTypeAM.serializer()
            // SourceTagAMSerializer is passed directly as a serializer object, not through a
            // serializer() call. The fallback branch after this one builds the OrderAM sealed
            // serializer from eight subclasses, matched by index to eight serializers.
            28 -> ListSerializer(SourceTagAMSerializer)
            else -> SealedClassSerializer(
                "in.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.OrderAM",
                OrderAM::class,
                arrayOf(
                    CaltaVanAM::class,
                    DraftOrderAM::class,
                    RalvaTixOrderAM::class,
                    OnDemandOrderAM::class,
                    PNMOrderAM::class,
                    PtlOrderAM::class,
                    RentalOrderAM::class,
                    VehiclePlusLabourOrderAM::class,
                ),
                arrayOf(
                    CaltaVanAM.serializer(),
                    DraftOrderAM.serializer(),
                    RalvaTixOrderAM.serializer(),
                    OnDemandOrderAM.serializer(),
                    PNMOrderAM.serializer(),
                    PtlOrderAM.serializer(),
                    RentalOrderAM.serializer(),
                    VehiclePlusLabourOrderAM.serializer(),
                ),
            )
        }
    }
}
