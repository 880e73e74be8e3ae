/*
 * Returns one of many values chosen by the constructor index: serializers for order, shipping and
 * order-detail models, graphics paths, empty array lists, fixed message strings, and list or
 * sealed-class serializers. Because the class implements () -> Any?, an instance can be passed
 * wherever a no-argument factory is expected. The Path and ArrayList cases build a new object on
 * each call, so any caching is left to the caller. The file opts into the internal serialization
 * API because it builds a SealedClassSerializer directly.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package porter.lazyinit

import androidx.compose.ui.graphics.Path
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.BaseOrder
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.LifecycleUpdate
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.shippingdetails.ItemDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.entities.CancelableReason
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.entities.Ptl
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.entities.IxreLix
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer

// Shared provider for several lazily created values; idx selects which value is produced.
class LazyValueProvider(private val idx: Int) : () -> Any? {

    /**
     * Any index not matched, including negatives or values above 28, falls through to the last
     * string. The result is typed Any?, so callers must cast it to what their index yields.
     */
    override fun invoke(): Any? {
        return when (idx) {
            0 -> ItemDetails.Companion.serializer()
            1 -> BaseOrder.Companion.serializer()
            2 -> Path()
            3 -> Path()
            // The number is only the initial capacity: idx 4 gives a list of size 0 that can hold
            // 4 items before growing.
            4 -> ArrayList<Any?>(4)
            5 -> ArrayList<Any?>(4)
            6 -> ArrayList<Any?>(2)
            7 -> ArrayList<Any?>(2)
            8 -> ArrayList<Any?>(4)
            9 -> ArrayList<Any?>(4)
            10 -> ArrayList<Any?>(2)
            11 -> ArrayList<Any?>(2)
            12 -> "Invalid keyframe"
            13 -> "Error occurred while fetching GST details:"
            14 -> "SSLCommerz sdk screen visible"
            15 -> "Acme Rewards Not Available"
            16 -> "GST Adoption: GST already exists for customer"
            17 -> "GST Adoption: GST adoption bottom sheet is already attached"
            18 -> "Promotion Platform: Tracking screen campaigns are empty"
            // Wraps the element serializer, so the value encodes or decodes a whole list of
            // reasons rather than one.
            19 -> ListSerializer(CancelableReason.serializer())
            20 -> ListSerializer(LifecycleUpdate.Companion.serializer())
            // Ptl is the only registered subclass. Serializing any other IxreLix subclass
            // through this serializer fails.
            21 -> SealedClassSerializer("in.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.entities.IxreLix", IxreLix::class, arrayOf(Ptl::class), arrayOf(Ptl.serializer()))
            22 -> "Referrer deeplink already processed"
            23 -> "Referrer deeplink uninitialized"
            24 -> "Referrer deeplink not present"
            25 -> "Referrer deeplink error"
            // The trailing space is part of the returned text.
            26 -> "TapSDKInitRequest "
            27 -> "LaunchTapImpl invoke called"
            28 -> "LaunchTapImpl configureTapTheme done"
            else -> "LaunchTapImpl session started"
        }
    }
}
