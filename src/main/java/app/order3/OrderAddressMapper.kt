/*
 * Turns an order into the address block of an order-list row: a route illustration type, a
 * formatted source address, an optional destination and an optional waypoint summary. The route
 * type is chosen per order subtype, and the private stopTypeOf helper decides between single and
 * multiple stops. Each address passes through toAddressInfo, which adds saved and doorstep
 * prefixes and keeps contact details only when a name or number exists. Localized strings come
 * from a provider built from the current language setting.
 */
package app.order3

import app.language4.LocaleSettings
import app.localization2.LocaleStringProvider
import app.localization2.StringLocalizer
import app.localization2.StringProviderOwner
import app.order3.OrderItemVM.OrderListItemVM.RouteIllustrationType
import app.order5.DraftOrderDM
import app.order5.Order2
import app.order5.OrderAddress
import app.order5.OrderHistoryAddressDetails
import app.order5.OrderType2
import app.order5.PtlOrder
import app.order5.RebookableOrder
import app.order5.SpotOrder
import app.orders.screen.OrderStrings

class OrderAddressMapper(private val appLanguageRepo: LocaleSettings) : StringProviderOwner {
    /**
     * The getter builds a new LocaleStringProvider on every read, so a language change applies to
     * the next string lookup without recreating the mapper.
     */
    override val stringProvider: StringLocalizer
        get() = LocaleStringProvider(appLanguageRepo.value)

    fun map(order: Order2): OrderItemVM.OrderListItemVM.OrderHistoryAddressVM {
        // This when expression has no else branch, so every new Order2 subtype must be handled
        // here before the code compiles.
        val routeIllustrationType = when (order) {
            is SpotOrder -> when (order.orderType) {
                OrderType2.ON_DEMAND -> order.orderHistoryAddressDetails.stopTypeOf()
                // Rental spot orders always show pick-up only, whatever their waypoints or
                // destination.
                OrderType2.RENTAL -> RouteIllustrationType.PICK_UP_ONLY
            }

            is DraftOrderDM -> order.orderHistoryAddressDetails.stopTypeOf()
            is PtlOrder -> order.orderHistoryAddressDetails.stopTypeOf()
            is RebookableOrder -> RouteIllustrationType.SINGLE_STOP
        }

        val addressInfo = order.orderHistoryAddressDetails.sourceAddress.toAddressInfo()
        // A missing destination stays null in the view model and is not replaced by a placeholder.
        val sampleAddress = order.orderHistoryAddressDetails.destinationAddress?.toAddressInfo()

        // Waypoint info is shown only for spot and draft orders.
        val waypointInfo = if (order is SpotOrder || order is DraftOrderDM) {
            // Example: two waypoints give the plural "more stops" string filled with "2", and a
            // total step count of "3".
            val itemCount = order.orderHistoryAddressDetails.wayPointInfo.wayPoints.size
            if (itemCount < 1) {
                null
            } else {
                // Exactly one waypoint selects the singular string and more than one selects the
                // plural; both receive the waypoint count as their argument.
                val itemLabel = (if (itemCount == 1) {
                    OrderStrings.moreStopCountTxt
                } else {
                    OrderStrings.moreStopsCountTxt
                }).let { stringProvider.getString(it, itemCount.toString()) }
                // The inner name shadows the waypoint count and adds one to it, so the total is
                // "waypoints + 1".
                val itemCount = (itemCount + 1).toString()

                OrderItemVM.OrderListItemVM.OrderHistoryWaypointsInfoVM(
                    moreStepsTxt = itemLabel,
                    totalSteps = itemCount
                )
            }
        } else {
            null
        }

        return OrderItemVM.OrderListItemVM.OrderHistoryAddressVM(
            routeIllustration = routeIllustrationType,
            sourceAddress = addressInfo,
            destinationAddress = sampleAddress,
            wayPointsInfo = waypointInfo
        )
    }

    companion object {
        /**
         * A multiple-stop route needs at least one waypoint and a destination; waypoints with no
         * destination still give SINGLE_STOP.
         */
        private fun OrderHistoryAddressDetails.stopTypeOf(): RouteIllustrationType =
            if (wayPointInfo.wayPoints.isNotEmpty() && destinationAddress != null) {
                RouteIllustrationType.MULTIPLE_STOP
            } else {
                RouteIllustrationType.SINGLE_STOP
            }

        /**
         * Example: savedAddress "Home", doorStepAddress "12B" and address "Main St" give "Home -
         * 12B, Main St" with "Home" as the bold span. With neither prefix, the address is
         * place.address alone and the bold span is empty.
         */
        private fun OrderAddress.toAddressInfo(): OrderItemVM.OrderListItemVM.AddressInfo {
            val savedAddressPrefix = place.savedAddress
                ?.let { "$it - " }.orEmpty()
            val doorstepAddressPrefix = place.doorStepAddress
                ?.let { "$it, " }.orEmpty()
            return OrderItemVM.OrderListItemVM.AddressInfo(
                contactInfoVM = contact?.takeIf { it.name != null || it.number != null }
                    ?.let {
                        OrderItemVM.OrderListItemVM.OrderHistoryContactInfoVM(
                            name = it.name?.let { name -> "$name \u00b7" },
                            number = it.number,
                        )
                    },
                address = "$savedAddressPrefix$doorstepAddressPrefix${place.address}",
                boldSpanAddress = place.savedAddress ?: "",
            )
        }
    }
}
