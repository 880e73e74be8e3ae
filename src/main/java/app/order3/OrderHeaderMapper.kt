package app.order3

import app.datetime.DateTimeFormatter
import app.fleet.BookingOption
import app.language4.LocaleSettings
import app.localization2.LocaleStringProvider
import app.localization2.StringLocalizer
import app.localization2.StringProviderOwner
import app.order5.DraftOrderDM
import app.order5.Order2
import app.order5.PtlOrder
import app.order5.RebookableOrder
import app.order5.SpotOrder
import app.orders.screen.OrderStrings
import app.time.isToday
import app.time.isYesterday
import app.ui.theme.AppColors
import talratro.ScheduledBookingTimeFormatter

/**
 * When showStatusLabels is false, statusLabel stays null for every status.
 */
class OrderHeaderMapper(
    private val appLanguageRepo: LocaleSettings,
    private val tripsOrderTimeFormatter: DateTimeFormatter,
    private val showStatusLabels: Boolean,
) : StringProviderOwner {
    override val stringProvider: StringLocalizer
        get() = LocaleStringProvider(appLanguageRepo.value)

    fun map(order: Order2): OrderItemVM.OrderListItemVM.OrderHeaderInfo {
        val orderHeaderInfo = OrderItemVM.OrderListItemVM.OrderHeaderInfo(
            serviceIconUrl = order.serviceDetails.serviceIconUrl,
            serviceName = order.serviceDetails.serviceName,
            timeStamp = when (order) {
                is DraftOrderDM -> ScheduledBookingTimeFormatter(
                    scheduledDate = order.scheduledDate,
                    scheduledStartTime = order.scheduledStartTime,
                    scheduledEndTime = order.scheduledEndTime,
                )

                is SpotOrder, is PtlOrder, is RebookableOrder -> {
                    // This is set only for today or yesterday and is null for older dates. The
                    // formatter always receives createdAt as well.
                    val dateString = when {
                        order.createdAt.isToday() -> str(OrderStrings.todayTxt)
                        order.createdAt.isYesterday() -> str(OrderStrings.yesterdayTxt)
                        else -> null
                    }
                    tripsOrderTimeFormatter.format(
                        date = order.createdAt,
                        dateString = dateString,
                    )
                }
            },
            selectedOptionalService = order.vasType?.toVM(),
            orderStatusLabel = when (order.orderStatus) {
                // Only SEARCHING and LIVE upper-case their title and can set statusLabel. LIVE is
                // the only animated status.
                app.order5.OrderStatus.SEARCHING -> OrderItemVM.OrderListItemVM.ActiveOrderStatusVM(
                    backgroundColor = AppColors.goldFFEECC,
                    textColor = AppColors.deliveryNotePending,
                    isAnimationRequired = false,
                    title = str(OrderStrings.searching).uppercase(),
                    statusLabel = if (showStatusLabels) "Searching" else null,
                )

                app.order5.OrderStatus.LIVE -> OrderItemVM.OrderListItemVM.ActiveOrderStatusVM(
                    backgroundColor = AppColors.greenE3FCF4,
                    textColor = AppColors.deliveryNoteDeliverd,
                    isAnimationRequired = true,
                    title = str(OrderStrings.live).uppercase(),
                    statusLabel = if (showStatusLabels) "Live" else null,
                )

                app.order5.OrderStatus.CONFIRMED -> OrderItemVM.OrderListItemVM.ActiveOrderStatusVM(
                    backgroundColor = AppColors.blue0040E01F,
                    textColor = AppColors.deliveryNoteRequested,
                    isAnimationRequired = false,
                    title = str(OrderStrings.confirmed),
                )

                app.order5.OrderStatus.UPCOMING -> OrderItemVM.OrderListItemVM.ActiveOrderStatusVM(
                    backgroundColor = AppColors.blueEBF5FF,
                    textColor = AppColors.hyperLink,
                    isAnimationRequired = false,
                    title = str(OrderStrings.upcoming),
                )

                else -> null
            },
            bookingOption = when {
                // COD is checked first, so an order flagged both COD and POD shows CashOnDelivery.
                order.isCodOrder -> BookingOption.CashOnDelivery
                order.isPodOrder -> BookingOption.ProofOfDelivery
                else -> null
            }
        )
        return orderHeaderInfo
    }
}
