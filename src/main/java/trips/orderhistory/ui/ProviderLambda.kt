/*
 * Acts as a single () -> Any whose invoke returns one of many unrelated values picked by the
 * integer id fixed at construction. Those values are Unit, fixed message strings,
 * kotlinx.serialization serializers and the results of DrawableResourceAccess init calls. Because
 * the return type is Any, each caller has to know which id yields which type and cast the result
 * itself. A wrong cast fails only at the caller's cast site. The id is never checked for range, so
 * any value not listed falls to the last branch.
 */
package trips.orderhistory.ui

import app.design.resources.DrawableResourceAccess
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.DriverLocationSourceAM
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.RecordOrderLocationRequest
import `in`.porter.customerapp.shared.model.UserPersona
import `in`.porter.customerapp.shared.repos.accounthistory.data.model.AppUpdateDataAM
import `in`.porter.customerapp.shared.review.checkout.repos.loadassistawareness.RalvaTixAwarenessCount
import `in`.porter.kmputils.chat.data.models.ChatDetailsAM
import `in`.porter.kmputils.chat.data.models.ChatInitiateRequest
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Groups several value-providing lambdas into one class; [id] selects which value is produced.
 */
class ProviderLambda(val id: Int) : () -> Any {

    /**
     * Each call evaluates its branch again, so the serializers built with constructors here are
     * new objects on every invoke.
     */
    override fun invoke(): Any = when (id) {
        0 -> Unit
        1 -> AppUpdateDataAM.TypeAM.createSerializer()
        2 -> "Checkout payment success"
        3 -> "Checkout payment cancelled"
        4 -> "Can not handle the push notification as MoEngage SDK is disabled"
        // The subclass array and the serializer array are matched by index, so Firestore at
        // position 0 pairs with Firestore.serializer() at position 0. Reordering one array without
        // the other would attach the wrong serializer, and the trailing empty array supplies no
        // class annotations.
        5 -> SealedClassSerializer(
            "in.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.DriverLocationSourceAM",
            DriverLocationSourceAM::class,
            arrayOf(
                DriverLocationSourceAM.Firestore::class,
                DriverLocationSourceAM.Oms::class
            ),
            arrayOf(
                DriverLocationSourceAM.Firestore.serializer(),
                DriverLocationSourceAM.Oms.serializer()
            ),
            emptyArray()
        )
        // Builds an enum serializer under the given serial name from UserPersona.values(), which
        // returns a fresh array on each call.
        6 -> createSimpleEnumSerializer(
            "in.porter.customerapp.shared.model.UserPersona",
            UserPersona.values()
        )
        // Ids 7 to 9 give list serializers, and id 9's elements may be null Longs.
        7 -> ArrayListSerializer(RecordOrderLocationRequest.OrderLocation.serializer())
        8 -> ArrayListSerializer(StringSerializer)
        9 -> ArrayListSerializer(LongSerializer.nullable)
        // Uses the same index pairing as id 5, with LargeTile at index 0 and
        // LargeTileWithBottomSheet at index 1.
        10 -> SealedClassSerializer(
            "in.porter.customerapp.shared.review.checkout.repos.loadassistawareness.RalvaTixAwarenessCount",
            RalvaTixAwarenessCount::class,
            arrayOf(
                RalvaTixAwarenessCount.LargeTile::class,
                RalvaTixAwarenessCount.LargeTileWithBottomSheet::class
            ),
            arrayOf(
                RalvaTixAwarenessCount.LargeTile.serializer(),
                RalvaTixAwarenessCount.LargeTileWithBottomSheet.serializer()
            ),
            emptyArray()
        )
        // Ids 11 and 12, and likewise 13 and 14, return serializer() and createSerializer() of the
        // same type as separate entries.
        11 -> ChatDetailsAM.VendorType.serializer()
        12 -> ChatDetailsAM.VendorType.createSerializer()
        13 -> ChatInitiateRequest.ChatType.serializer()
        14 -> ChatInitiateRequest.ChatType.createSerializer()
        // Ids 15 to 28 each call one DrawableResourceAccess init function and return whatever it
        // produces.
        15 -> DrawableResourceAccess.init_ic_arrow_20x20()
        16 -> DrawableResourceAccess.init_ic_step_3_active()
        17 -> DrawableResourceAccess.init_ic_arrow_tooltip_down_24x12()
        18 -> DrawableResourceAccess.init_ic_step_3_upcoming()
        19 -> DrawableResourceAccess.init_ic_step_4_active()
        20 -> DrawableResourceAccess.init_ic_step_4_upcoming()
        21 -> DrawableResourceAccess.init_ic_step_completed()
        22 -> DrawableResourceAccess.init_ic_arrow_tooltip_up_24x12()
        23 -> DrawableResourceAccess.init_ic_checkbox_checked_24x24()
        24 -> DrawableResourceAccess.init_ic_checkbox_unchecked_24x24()
        25 -> DrawableResourceAccess.init_ic_chevron_down_20x20()
        26 -> DrawableResourceAccess.init_ic_microphone_20x20()
        27 -> DrawableResourceAccess.init_ic_chevron_right_16x16()
        // This is the last explicit id, so 29, -1 or any other unlisted value falls through to the
        // else branch's init_ic_cross_24x24 call.
        28 -> DrawableResourceAccess.init_ic_chevron_right_20x20()
        else -> DrawableResourceAccess.init_ic_cross_24x24()
    }
}
