// The serializer classes and enum factories used here are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package quotation.serializers

import `in`.porter.customerapp.shared.loggedin.model.ValueAddedServiceAM
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.BookingSlotResponse
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.DiscountBreakup
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.Quotation
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationResponse
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationsRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ReviewOrderRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ScheduleBookingResponse
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.VehicleInfo
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.VehicleSequencingRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.VehicleSequencingResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.CompletedFareDetailsAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.FontStyleAM
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.customerapp.shared.model.VehicleValueAddedServiceAM
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Factory fixed to one slot by the index given at construction: each call to invoke builds and
 * returns one kotlinx.serialization serializer for that slot, mostly list serializers for
 * collection fields of the quotation, scheduling, sequencing and fare models.
 */
class QuotationSerializerProvider(private val index: Int) : Function0<Any> {
    /**
     * The result is typed Any, so a caller must cast it to the KSerializer it expects for that
     * index; list and sealed serializers are constructed anew on each call, and nothing is cached
     * here.
     */
    override operator fun invoke(): Any {
        // Indices 0 to 28 each have their own branch, and any other value, including 29 and
        // negatives, falls through to else, so no index throws; an unmatched one returns the
        // FontStyleAM serializer.
        when (index) {
            0 -> {
                val companion = BookingSlotResponse.Companion
                // Indices 0 to 2 give lists of BookingSlot, GroupedSlot and Slot, each built from
                // that type's generated serializer().
                return ArrayListSerializer(BookingSlotResponse.BookingSlot.serializer())
            }
            1 -> {
                val companion2 = BookingSlotResponse.BookingSlot.Companion
                return ArrayListSerializer(BookingSlotResponse.GroupedSlot.serializer())
            }
            2 -> {
                val companion3 = BookingSlotResponse.GroupedSlot.Companion
                return ArrayListSerializer(BookingSlotResponse.Slot.serializer())
            }
            3 -> {
                // The subclass classes and their serializers are paired by position, so adding or
                // reordering a DiscountBreakup subtype means editing both arrays in step; the
                // string is the base type's serial name, and the empty array passes no class
                // annotations.
                return SealedClassSerializer<DiscountBreakup>("in.porter.customerapp.shared.loggedin.quotation.data.model.DiscountBreakup", DiscountBreakup::class, arrayOf(DiscountBreakup.CouponDiscount::class, DiscountBreakup.PorterGoldDiscount::class, DiscountBreakup.RewardCoinsDiscount::class), arrayOf<KSerializer<out DiscountBreakup>>(DiscountBreakup.CouponDiscount.serializer(), DiscountBreakup.PorterGoldDiscount.serializer(), DiscountBreakup.RewardCoinsDiscount.serializer()), emptyArray<Annotation>());
            }
            4 -> {
                val companion4 = Quotation.Companion
                return ArrayListSerializer(VehicleValueAddedServiceAM.Companion.serializer());
            }
            5 -> {
                val companion5 = QuotationResponse.Companion
                return ArrayListSerializer(Quotation.serializer());
            }
            6 -> {
                val companion6 = QuotationResponse.Companion
                return ArrayListSerializer(VehicleInfo.serializer());
            }
            7 -> {
                val companion7 = QuotationsRequest.Companion
                // A list of plain Int values; no model serializer is involved.
                return ArrayListSerializer(IntSerializer);
            }
            8 -> {
                val companion8 = ReviewOrderRequest.Companion
                return ArrayListSerializer(PorterLocation.serializer());
            }
            9 -> {
                val companion9 = ReviewOrderRequest.Companion
                return ArrayListSerializer(ValueAddedServiceAM.Companion.serializer());
            }
            10 -> {
                val companion10 = ScheduleBookingResponse.Companion
                // Indices 10 and 14 to 17 cover ScheduleBookingResponse lists: data entries,
                // button configs, option configs, available dates and Tnc items.
                return ArrayListSerializer(ScheduleBookingResponse.ScheduleBookingData.serializer());
            }
            11 -> {
                val companion11 = ScheduleBookingResponse.BookingOptionConfig.Companion
                // Serial names are matched to values() by position: the first constant is written
                // as "NOW", the second as "LATER", the third as "EXPRESS"; each null in the
                // annotation array means that constant carries no annotations, and the trailing
                // null means none on the enum itself.
                return createAnnotatedEnumSerializer("in.porter.customerapp.shared.loggedin.quotation.data.model.ScheduleBookingResponse.BookingOptionConfig.OptionType", ScheduleBookingResponse.BookingOptionConfig.OptionType.values(), arrayOf<String?>("NOW", "LATER", "EXPRESS"), arrayOf<Array<Annotation>?>(null, null, null), null);
            }
            12 -> {
                val companion12 = ScheduleBookingResponse.ButtonConfig.Companion
                // Same three serial names and null annotations as index 11, here for ButtonType;
                // its values() order fixes which constant gets which name.
                return createAnnotatedEnumSerializer("in.porter.customerapp.shared.loggedin.quotation.data.model.ScheduleBookingResponse.ButtonConfig.ButtonType", ScheduleBookingResponse.ButtonConfig.ButtonType.values(), arrayOf<String?>("NOW", "LATER", "EXPRESS"), arrayOf<Array<Annotation>?>(null, null, null), null);
            }
            13 -> {
                val companion13 = ScheduleBookingResponse.ButtonConfig.Companion
                // Simple enum serializer: each constant is encoded by its own name, with no
                // renaming or annotations, under the serial name given in the first argument.
                return createSimpleEnumSerializer("in.porter.customerapp.shared.loggedin.quotation.data.model.ScheduleBookingResponse.ButtonConfig.NextStepOption", ScheduleBookingResponse.ButtonConfig.NextStep.values());
            }
            14 -> {
                val companion14 = ScheduleBookingResponse.ScheduleBookingData.Companion
                return ArrayListSerializer(ScheduleBookingResponse.ButtonConfig.serializer());
            }
            15 -> {
                val companion15 = ScheduleBookingResponse.ScheduleBookingData.Companion
                return ArrayListSerializer(ScheduleBookingResponse.BookingOptionConfig.serializer());
            }
            16 -> {
                val companion16 = ScheduleBookingResponse.ScheduleOrderConfig.Companion
                return ArrayListSerializer(ScheduleBookingResponse.AvailableDate.serializer());
            }
            17 -> {
                val companion17 = ScheduleBookingResponse.ScheduleOrderConfig.Companion
                return ArrayListSerializer(ScheduleBookingResponse.Tnc.serializer());
            }
            18 -> {
                val companion18 = VehicleInfo.Companion
                return ArrayListSerializer(PorterLocation.serializer());
            }
            19 -> {
                val companion19 = VehicleSequencingRequest.Companion
                // List of Vehicle entries; each element is encoded with Vehicle.serializer() in
                // list order.
                return ArrayListSerializer(VehicleSequencingRequest.Vehicle.serializer());
            }
            20 -> {
                val companion20 = VehicleSequencingResponse.Section.Companion
                // Indices 20, 21 and 22 return equal list-of-Int serializers; only the branch
                // chosen differs.
                return ArrayListSerializer(IntSerializer);
            }
            21 -> {
                val companion21 = VehicleSequencingResponse.SequencingData.Companion
                return ArrayListSerializer(IntSerializer);
            }
            22 -> {
                val companion22 = VehicleSequencingResponse.SequencingData.Companion
                return ArrayListSerializer(IntSerializer);
            }
            23 -> {
                val companion23 = VehicleSequencingResponse.SequencingData.Companion
                return ArrayListSerializer(VehicleSequencingResponse.Section.serializer());
            }
            24 -> {
                val companion24 = CompletedFareDetailsAM.Companion
                // A list whose elements are themselves lists of FareDetail, for example [[a, b],
                // [c]]; the inner list serializer handles each nested list.
                return ArrayListSerializer(ArrayListSerializer(CompletedFareDetailsAM.FareDetail.serializer()));
            }
            25 -> {
                val companion25 = CompletedFareDetailsAM.EldaRenV2.Companion
                return ArrayListSerializer(CompletedFareDetailsAM.EldaRenV2.FareDetailV2.serializer());
            }
            26 -> {
                val companion26 = CompletedFareDetailsAM.EldaRenV2.FareDetailV2.Companion
                // Not a list: returns the FontStyleAM serializer directly, as index 28 and every
                // unmatched index also do.
                return FontStyleAM.Companion.serializer();
            }
            27 -> {
                val companion27 = CompletedFareDetailsAM.EldaRenV2.FareDetailV2.Companion
                return ArrayListSerializer(CompletedFareDetailsAM.EldaRenV2.FareDetailV2.SubFareDetailV2.serializer());
            }
            28 -> {
                val companion28 = CompletedFareDetailsAM.EldaRenV2.FareDetailV2.SubFareDetailV2.Companion
                return FontStyleAM.Companion.serializer();
            }
            else -> {
                // Reached by 29 and by any index without its own branch, returning the FontStyleAM
                // serializer like 26 and 28.
                val companion29 = CompletedFareDetailsAM.FareDetail.Companion
                return FontStyleAM.Companion.serializer();
            }
        }
    }
}
