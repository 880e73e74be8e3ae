/*
 * Maps an integer index to a value built on demand: icon initializers, a message string, a button
 * style mapper, or kotlinx.serialization serializers for enums, lists and sealed hierarchies. A
 * caller creates one factory per index and calls invoke, which evaluates the matching branch on
 * every call. Any index outside 0 to 28 falls through to the ShiftingType serializer from
 * createSerializer.
 */
package app.resources2

import selection.SelectionType
import app.textfield.mapping.ButtonStyleMapper
import app.textfield.mapping.ContainerModifierMapper
import app.textfield.mapping.TextLabelStyleMapper
import app.torvedor.pnm.OlcVerificationStatus
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.PerItemAddOnRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.PerPackageAddOnRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.PerShiftingAddOnRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.AddOnServiceType
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.OLCVerificationDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmAddOnServicesSerializer
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmOrderDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmOrderLifecycle
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.ShiftingType
import kotlinx.serialization.internal.EnumsKt
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * The index is fixed at construction, so each instance always yields the same kind of value and
 * callers must cast the Any? result to match it.
 */
class ProviderFactory(private val index: Int) : Function0<Any?> {
  override fun invoke(): Any? = when (index) {
        0 -> init_ic_bangla_44x44()
        1 -> init_ic_briefcase_20x20()
        2 -> init_ic_cancelled_new()
        3 -> init_ic_coin_porter_golden_16x16()
        4 -> init_ic_cross()
        5 -> init_ic_cross_circle_20x20()
        6 -> init_ic_drop_12_14_dp()
        7 -> init_ic_edit_16x16()
        8 -> init_ic_english_44x44()
        // Index 9 returns a plain message string, not a serializer or an icon.
        9 -> "SaveRecord failed"
        // The style mapper is assembled from fresh container-modifier and text-label mappers each
        // time this branch runs.
        10 -> ButtonStyleMapper(ContainerModifierMapper(), TextLabelStyleMapper())
        // Builds an enum serializer under the given serial name over every SelectionType constant;
        // index 12 builds an identical one.
        11 -> EnumsKt.createSimpleEnumSerializer("in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.SelectionType", SelectionType.values())
        12 -> EnumsKt.createSimpleEnumSerializer("in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.SelectionType", SelectionType.values())
        // Indexes 13 to 15 wrap the per-item, per-package and per-shifting add-on request
        // serializers in list serializers.
        13 -> ListSerializer(PerItemAddOnRequest.serializer())
        14 -> ListSerializer(PerPackageAddOnRequest.serializer())
        15 -> ListSerializer(PerShiftingAddOnRequest.serializer())
        // Index 16 reaches AddOnServiceType through createSerializer, while index 20 goes through
        // serializer().
        16 -> AddOnServiceType.createSerializer()
        // The sealed serializer pairs each subclass with a serializer by array position, so
        // NoVerification and VerifyWithOTP must keep the same order in both arrays; no class
        // annotations are passed.
        17 -> SealedClassSerializer("in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.OLCVerificationDetails", OLCVerificationDetails::class, arrayOf(OLCVerificationDetails.NoVerification::class,
        OLCVerificationDetails.VerifyWithOTP::class), arrayOf(OLCVerificationDetails.NoVerification.serializer(),
        OLCVerificationDetails.VerifyWithOTP.serializer()), emptyArray<Annotation>())
        18 -> EnumsKt.createSimpleEnumSerializer("in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.OrderStatus", OlcVerificationStatus.values())
        19 -> EnumsKt.createSimpleEnumSerializer("in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.OrderStatus", OlcVerificationStatus.values())
        20 -> AddOnServiceType.serializer()
        // Same positional pairing: RalvaTix, Pnm and VehicleLabour must stay aligned across both
        // arrays.
        21 -> SealedClassSerializer("in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmOrderDetails", PnmOrderDetails::class, arrayOf(PnmOrderDetails.RalvaTix::class,
        PnmOrderDetails.Pnm::class,
        PnmOrderDetails.VehicleLabour::class), arrayOf(PnmOrderDetails.RalvaTix.serializer(),
        PnmOrderDetails.Pnm.serializer(),
        PnmOrderDetails.VehicleLabour.serializer()), emptyArray<Annotation>())
        // Indexes 22, 23 and 26 each return ShiftingType.serializer(), and the else branch reaches
        // the same type through createSerializer.
        22 -> ShiftingType.serializer()
        23 -> ShiftingType.serializer()
        // PnmAddOnServicesSerializer is referenced directly as an object, not through a
        // serializer() call, and is wrapped in a list serializer.
        24 -> ListSerializer(PnmAddOnServicesSerializer)
        25 -> OLCVerificationDetails.serializer()
        26 -> ShiftingType.serializer()
        // Completed, Ongoing and Upcoming follow the same positional pairing between the class and
        // serializer arrays.
        27 -> SealedClassSerializer("in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmOrderLifecycle", PnmOrderLifecycle::class, arrayOf(PnmOrderLifecycle.Completed::class,
        PnmOrderLifecycle.Ongoing::class,
        PnmOrderLifecycle.Upcoming::class), arrayOf(PnmOrderLifecycle.Completed.serializer(),
        PnmOrderLifecycle.Ongoing.serializer(),
        PnmOrderLifecycle.Upcoming.serializer()), emptyArray<Annotation>())
        // Element serialization here uses PnmOrderLifecycle.serializer(), not the instance built
        // at index 27.
        28 -> ListSerializer(PnmOrderLifecycle.serializer())
        else -> ShiftingType.createSerializer()
    }
}
