/*
 * Turns an integer id into a ready-made value. Most values are kotlinx.serialization serializers
 * for payment results, orders, discounts and lists, but some ids give enum entries, a country set,
 * message strings or service-loaded metadata extensions. The opt-in and suppressions below let the
 * file construct the internal ObjectSerializer directly. A caller holds one SerializerFactory per
 * id and calls it as a function; because the result is typed Any, the caller must cast it to what
 * that id produces. Each call evaluates its branch again, so serializers and collections are built
 * anew per call.
 */
@file:OptIn(InternalSerializationApi::class)
// ObjectSerializer is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization2

import com.garvatro.address.model.Canada
import com.garvatro.components.core.ui.FlowComponentFactory
import com.garvatro.components.interfaces.model.contact.Country
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.BaseOrder
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.PlaceDetailsRequest
import `in`.porter.customerapp.shared.loggedin.model.ValueAddedServiceAM
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ApplyDiscountRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.DiscountBreakup
import `in`.porter.customerapp.shared.network.model.ixrovel.ScreenConfig
import `in`.porter.kmputils.payments.vendors.dortarix.entities.DortaRixPaymentResult
import java.util.ServiceLoader
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlin.metadata.internal.extensions.MetadataExtensions
import providers.ProvidedValue

/**
 * Supplies one of several lazily created values, chosen by [id].
 */
class SerializerFactory(val id: Int) : () -> Any {
    /**
     * Ids 0 through 28 have their own branches; any other id, negative ones included, reaches the
     * else branch and yields the Discount sealed serializer.
     */
    override fun invoke(): Any = when (id) {
        0 -> Canada.entries
        1 -> ProvidedValue()
        2 -> "Dismissible bottom sheet secondary action button tapped"
        3 -> "dismissFullScreenLoader invoked "
        // The subclass array and the serializer array are parallel: the i-th class is encoded with
        // the i-th serializer, so both must keep the same order and length. Failure uses its
        // generated serializer, while the other three results are singleton objects.
        4 -> SealedClassSerializer<DortaRixPaymentResult>(
            "DortaRixPaymentResult",
            DortaRixPaymentResult::class,
            arrayOf(
                DortaRixPaymentResult.DortaRixPaymentCancelled::class,
                DortaRixPaymentResult.DortaRixPaymentFailure::class,
                DortaRixPaymentResult.DortaRixPaymentSuccess::class,
                DortaRixPaymentResult.DortaRixPaymentUnknown::class,
            ),
            arrayOf(
                ObjectSerializer("DortaRixPaymentCancelled", DortaRixPaymentResult.DortaRixPaymentCancelled),
                DortaRixPaymentResult.DortaRixPaymentFailure.serializer(),
                ObjectSerializer("DortaRixPaymentSuccess", DortaRixPaymentResult.DortaRixPaymentSuccess),
                ObjectSerializer("DortaRixPaymentUnknown", DortaRixPaymentResult.DortaRixPaymentUnknown),
            ),
        )
        // Ids 5 to 7 return on their own the same object serializers used inside id 4; decoding
        // with them returns the existing singleton instance.
        5 -> ObjectSerializer("DortaRixPaymentCancelled", DortaRixPaymentResult.DortaRixPaymentCancelled)
        6 -> ObjectSerializer("DortaRixPaymentSuccess", DortaRixPaymentResult.DortaRixPaymentSuccess)
        7 -> ObjectSerializer("DortaRixPaymentUnknown", DortaRixPaymentResult.DortaRixPaymentUnknown)
        // Unlike id 4, this sealed serializer uses the fully qualified class name as its serial
        // name.
        8 -> SealedClassSerializer<BaseOrder>(
            "in.porter.customerapp.shared.loggedin.booking.review.data.models.BaseOrder",
            BaseOrder::class,
            arrayOf(
                BaseOrder.DraftOrder::class,
                BaseOrder.OnDemandOrder::class,
                BaseOrder.RentalOrder::class,
            ),
            arrayOf(
                BaseOrder.DraftOrder.serializer(),
                BaseOrder.OnDemandOrder.serializer(),
                BaseOrder.RentalOrder.serializer(),
            ),
        )
        // Several ids give equal list serializers: 9, 10, 13, 14, 17, 18 and 20 for strings, 11
        // with 15, and 12 with 16. Each call still creates a new instance.
        9 -> ListSerializer(String.serializer())
        10 -> ListSerializer(String.serializer())
        11 -> ListSerializer(PlaceDetailsRequest.serializer())
        12 -> ListSerializer(ValueAddedServiceAM.serializer())
        13 -> ListSerializer(String.serializer())
        14 -> ListSerializer(String.serializer())
        15 -> ListSerializer(PlaceDetailsRequest.serializer())
        16 -> ListSerializer(ValueAddedServiceAM.serializer())
        17 -> ListSerializer(String.serializer())
        18 -> ListSerializer(String.serializer())
        // Returns BaseOrder's generated serializer, not the hand-built one of id 8.
        19 -> BaseOrder.serializer()
        20 -> ListSerializer(String.serializer())
        21 -> ListSerializer(ScreenConfig.serializer())
        22 -> "Mirirex Payment result is empty"
        23 -> setOf(Country.UNITED_STATES_OF_AMERICA, Country.CANADA)
        24 -> FlowComponentFactory.a()
        // Corners of a 100 x 100 square.
        25 -> listOf(
            listOf(0.0f, 0.0f),
            listOf(100.0f, 0.0f),
            listOf(100.0f, 100.0f),
            listOf(0.0f, 100.0f),
        )
        26 -> {
            // Loads providers through the extension class's own class loader, and toList
            // instantiates every provider now rather than during later iteration.
            val list = ServiceLoader.load(
                MetadataExtensions::class.java,
                MetadataExtensions::class.java.classLoader
            ).toList()
            // An empty result is thrown as an IllegalStateException rather than returned as an
            // empty list.
            if (list.isEmpty()) {
                throw IllegalStateException("No MetadataExtensions instances found in the classpath. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager")
            }
            list
        }
        27 -> ListSerializer(DiscountBreakup.serializer())
        // Lists Discount values through Discount's generated serializer, while the else branch
        // builds a sealed serializer by hand over CouponDiscount and RewardsDiscount.
        28 -> ListSerializer(ApplyDiscountRequest.ApplicableDiscountRequest.Discount.serializer())
        else -> SealedClassSerializer<ApplyDiscountRequest.ApplicableDiscountRequest.Discount>(
            "in.porter.customerapp.shared.loggedin.quotation.data.model.ApplyDiscountRequest.ApplicableDiscountRequest.Discount",
            ApplyDiscountRequest.ApplicableDiscountRequest.Discount::class,
            arrayOf(
                ApplyDiscountRequest.ApplicableDiscountRequest.Discount.CouponDiscount::class,
                ApplyDiscountRequest.ApplicableDiscountRequest.Discount.RewardsDiscount::class,
            ),
            arrayOf(
                ApplyDiscountRequest.ApplicableDiscountRequest.Discount.CouponDiscount.serializer(),
                ApplyDiscountRequest.ApplicableDiscountRequest.Discount.RewardsDiscount.serializer(),
            ),
        )
    }
}
