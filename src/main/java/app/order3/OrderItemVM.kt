/*
 * Defines the immutable view models for an order history list as one sealed hierarchy, so a list
 * can hold header, order and bottom rows and a `when` over them must cover every kind. The bottom
 * row carries a load-failure flag with retry text. Order rows nest header info, status colours,
 * addresses and waypoint data. `@Stable` tells Compose that equal instances are interchangeable,
 * which lets it skip recomposing unchanged rows.
 */
package app.order3

import androidx.compose.runtime.Stable
import app.fleet.BookingOption
import `in`.porter.kmputils.commons.ui.colors.Color

@Stable
sealed class OrderItemVM {

    @Stable
    data class OrderHeaderItemVM(val title : String) : OrderItemVM()

    @Stable
    data class OrderBottomItemVM(
        val loadingFailed : Boolean,
        val retryText : String
    ) : OrderItemVM()

    /**
     * All eight label and text fields default to null, so a caller passes only the ones it has.
     */
    @Stable
    data class OrderListItemVM(
        val crn: String,
        val headInfo : OrderHistoryHeaderInfo,
        val canShowBusinessCustomer : Boolean,
        val addressVM : OrderHistoryAddressVM,
        val trackOrderLabel : String? = null,
        val fareTxt : String? = null,
        val payOnlineBtnLabel: String? = null,
        val paymentFailureTxt: String? = null,
        val bookAgainLabel : String? = null,
        val completedLabel : String? = null,
        val cancelledLabel : String? = null,
        val unsuccessfulLabel : String? = null
    ): OrderItemVM() {

        @Stable
        data class OrderHistoryHeaderInfo(
            val iconUrl : String,
            val name : String,
            val dateTimeTxt : String,
            val vasIcon : BookingOption?,
            val activeOrderStatus: ActiveOrderStatusVM?,
            val podCodIconVas : BookingOption?
        )

        /**
         * Colours use the multiplatform `Color` type imported above, not Compose's own colour
         * class.
         */
        @Stable
        data class ActiveOrderStatusVM(
            val canShowIndicator : Boolean,
            val status : String,
            val statusTxtColor : Color,
            val statusBgColor : Color,
            val orderStatus : String? = null
        )

        @Stable
        data class OrderHistoryAddressVM(
            val routeIllustration: RouteIllustrationType,
            val sourceAddress : AddressInfo,
            val destinationAddress : AddressInfo?,
            val wayPointsInfo: OrderHistoryWaypointsInfoVM?
        )

        @Stable
        enum class RouteIllustrationType {
            PICK_UP_ONLY, SINGLE_STOP, MULTIPLE_STOP
        }

        @Stable
        data class AddressInfo(
            val contactInfoVM : OrderHistoryContactInfoVM?,
            val address : String,
            val boldSpanAddress : String
        )

        @Stable
        data class OrderHistoryContactInfoVM(
            val name : String?,
            val number : String?
        )

        @Stable
        data class OrderHistoryWaypointsInfoVM(
            val moreStepsTxt : String,
            val totalSteps : String
        )
    }
}
