/*
 * Maps an integer index to a kotlinx.serialization serializer for order-history, diagnose or
 * coupon types, or to one of a few other values: a message string, a JTS geometry factory or the
 * US_2 enum entries. invoke builds the result on each call and returns it as Any, so each caller
 * must know what its index yields and cast to match. Indices 0 to 28 are mapped, and any other
 * value, negatives included, falls through to US_2.entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.orderhistory.mapper

import com.garvatro.address.model.US_2

import `in`.porter.customerapp.shared.loggedin.quotation.coupon.model.BestCouponResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.OrderAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.OrderAddressAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.OrderStatusAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.OrderVASTypeAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.ServiceDetailsAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.ShiftingLocationInfoAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.SourceTagAM
import `in`.porter.kmputils.flux.components.webview.data.DiagnoseCategory
import `in`.porter.kmputils.flux.components.webview.data.DiagnoseType

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.geom.PrecisionModel

// Lazily supplies the serializer, enum entries or value selected by index.
class SerializerProvider(val index: Int) : () -> Any {
    /**
     * Reads no state besides index, so calls with the same index give equivalent results, and
     * nothing is cached between calls.
     */
    override fun invoke(): Any {
        return when (index) {
            // Several indices repeat a result: 0 and 1 give the same OrderAM list serializer, and
            // 5, 6, 8 and 16 all give OrderStatusAM.serializer().
            0 -> ArrayListSerializer(OrderAM.serializer())
            1 -> ArrayListSerializer(OrderAM.serializer())
            // createSerializer and serializer() are separate members, kept at distinct indices (2
            // versus 5, 3 versus 7).
            2 -> OrderStatusAM.createSerializer()
            3 -> OrderVASTypeAM.createSerializer()
            4 -> ArrayListSerializer(OrderAddressAM.serializer())
            5 -> OrderStatusAM.serializer()
            6 -> OrderStatusAM.serializer()
            7 -> OrderVASTypeAM.serializer()
            8 -> OrderStatusAM.serializer()
            9 -> OrderVASTypeAM.serializer()
            // kotlinx pairs each subclass with the serializer at the same position, so the two
            // arrays must keep the same length and order. The first string is the serial name of
            // the sealed base.
            10 -> SealedClassSerializer(
                "in.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.ServiceDetailsAM",
                ServiceDetailsAM::class,
                arrayOf(
                    ServiceDetailsAM.NIServiceDetailsAM::class,
                    ServiceDetailsAM.PtlServiceDetailsAM::class,
                    ServiceDetailsAM.SpotServiceDetailsAM::class
                ),
                arrayOf(
                    ServiceDetailsAM.NIServiceDetailsAM.serializer(),
                    ServiceDetailsAM.PtlServiceDetailsAM.serializer(),
                    ServiceDetailsAM.SpotServiceDetailsAM.serializer()
                ),
                arrayOf<Annotation>()
            )

            // The serializer's elements follow the order of values(), so each constant's name and
            // position come from the enum as declared.
            11 -> createSimpleEnumSerializer(
                "in.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.ShiftingLocationInfoAM.LiftTypeAM",
                ShiftingLocationInfoAM.LiftType.values()
            )

            12 -> createSimpleEnumSerializer(
                "in.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.ShiftingLocationInfoAM.LocationTypeAM",
                ShiftingLocationInfoAM.LocationType.values()
            )

            13 -> createSimpleEnumSerializer(
                "in.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.ShiftingLocationInfoAM.LabourRequirementAM",
                ShiftingLocationInfoAM.LabourRequirement.values()
            )

            // Decoding with ObjectSerializer always returns the single UnknownTagAM instance.
            14 -> ObjectSerializer(
                "in.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.SourceTagAM.UnknownTagAM",
                SourceTagAM.UnknownTagAM,
                arrayOf<Annotation>()
            )

            15 -> ArrayListSerializer(String.serializer())
            16 -> OrderStatusAM.serializer()
            17 -> OrderVASTypeAM.serializer()
            18 -> DiagnoseCategory.createSerializer()
            19 -> DiagnoseCategory.serializer()
            20 -> DiagnoseType.serializer()
            21 -> DiagnoseType.serializer()
            22 -> DiagnoseType.createSerializer()
            // Decoded maps are LinkedHashMaps, which keep the key order of the input, and indices
            // 23 and 24 give identical serializers.
            23 -> LinkedHashMapSerializer(String.serializer(), String.serializer())
            24 -> LinkedHashMapSerializer(String.serializer(), String.serializer())
            // Unlike the indices around it, this one yields a plain String rather than a
            // serializer.
            25 -> "Failed to fetch token from API"

            // Builds a JTS GeometryFactory that uses a default floating PrecisionModel and passes
            // 5432 as its spatial reference id.
            26 -> GeometryFactory(PrecisionModel(), 5432)
            // Follows the same pairing rule as index 10. The NotApplicableDiscount object is
            // serialized under the serial name not_applicable, which becomes its type
            // discriminator in polymorphic output.
            27 -> {
                SealedClassSerializer(
                    "in.porter.customerapp.shared.loggedin.quotation.coupon.model.BestCouponResponse",
                    BestCouponResponse::class,
                    arrayOf(
                        BestCouponResponse.CouponDiscount::class,
                        BestCouponResponse.NotApplicableDiscount::class,
                        BestCouponResponse.ReferralDiscount::class
                    ),
                    arrayOf(
                        BestCouponResponse.CouponDiscount.serializer(),
                        ObjectSerializer("not_applicable", BestCouponResponse.NotApplicableDiscount, arrayOf<Annotation>()),
                        BestCouponResponse.ReferralDiscount.serializer()
                    ),
                    arrayOf<Annotation>()
                )
            }

            // Gives the same NotApplicableDiscount object serializer that index 27 embeds, on its
            // own.
            28 -> ObjectSerializer("not_applicable", BestCouponResponse.NotApplicableDiscount, arrayOf<Annotation>())

            else -> US_2.entries
        }
    }
}
