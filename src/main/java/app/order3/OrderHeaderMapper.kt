/*
 * Builds the header of an order-list row: service icon and name, a date-time text, an optional
 * value-added-service icon, an active-status badge and a cash- or proof-of-delivery option. Draft
 * orders are described by their scheduled date and time window. Other subtypes use their creation
 * time, passed to the injected formatter with a localized "today" or "yesterday" word. The
 * showStatusLabels flag only adds fixed English labels to the searching and live badges.
 */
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

class OrderHeaderMapper(
    private val appLanguageRepo: LocaleSettings,
    private val tripsOrderTimeFormatter: DateTimeFormatter,
    private val showStatusLabels: Boolean,
) : StringProviderOwner {
    override val stringProvider: StringLocalizer
        get() = LocaleStringProvider(appLanguageRepo.value)

    fun map(order: Order2): OrderItemVM.OrderListItemVM.OrderHistoryHeaderInfo {
        val orderHeaderInfo = OrderItemVM.OrderListItemVM.OrderHistoryHeaderInfo(
            iconUrl = order.serviceDetails.serviceIconUrl,
            name = order.serviceDetails.serviceName,
            dateTimeTxt = when (order) {
                is DraftOrderDM -> ScheduledBookingTimeFormatter(
                    scheduledDate = order.scheduledDate,
                    startTime = order.scheduledStartTime,
                    endTime = order.scheduledEndTime,
                )

                is SpotOrder, is PtlOrder, is RebookableOrder -> {
                    // If the order was created neither today nor yesterday, todayStr is null and
                    // the formatter gets no relative word.
                    val dateString = when {
                        order.createdAt.isToday() -> str(OrderStrings.todayTxt)
                        order.createdAt.isYesterday() -> str(OrderStrings.yesterdayTxt)
                        else -> null
                    }
                    tripsOrderTimeFormatter.format(
                        timestamp = order.createdAt,
                        todayStr = dateString,
                    )
                }
            },
            vasIcon = order.vasType?.toVM(),
            activeOrderStatus = when (order.orderStatus) {
                // Searching and live badge text is uppercased, while confirmed and upcoming keep
                // the localized casing and leave orderStatus unset; only live sets
                // canShowIndicator.
                app.order5.OrderStatus.SEARCHING -> OrderItemVM.OrderListItemVM.ActiveOrderStatusVM(
                    statusBgColor = AppColors.goldFFEECC,
                    statusTxtColor = AppColors.deliveryNotePending,
                    canShowIndicator = false,
                    status = str(OrderStrings.searching).uppercase(),
                    orderStatus = if (showStatusLabels) "Searching" else null,
                )

                app.order5.OrderStatus.LIVE -> OrderItemVM.OrderListItemVM.ActiveOrderStatusVM(
                    statusBgColor = AppColors.greenE3FCF4,
                    statusTxtColor = AppColors.deliveryNoteDeliverd,
                    canShowIndicator = true,
                    status = str(OrderStrings.live).uppercase(),
                    orderStatus = if (showStatusLabels) "Live" else null,
                )

                // Confirmed and upcoming badges take no showStatusLabels value, so that flag has
                // no effect on them.
                app.order5.OrderStatus.CONFIRMED -> OrderItemVM.OrderListItemVM.ActiveOrderStatusVM(
                    statusBgColor = AppColors.blue0040E01F,
                    statusTxtColor = AppColors.deliveryNoteRequested,
                    canShowIndicator = false,
                    status = str(OrderStrings.confirmed),
                )

                app.order5.OrderStatus.UPCOMING -> OrderItemVM.OrderListItemVM.ActiveOrderStatusVM(
                    statusBgColor = AppColors.blueEBF5FF,
                    statusTxtColor = AppColors.hyperLink,
                    canShowIndicator = false,
                    status = str(OrderStrings.upcoming),
                )

                else -> null
            },
            podCodIconVas = when {
                // Cash on delivery is checked first, so an order flagged both COD and POD shows
                // only CashOnDelivery.
                order.isCodOrder -> BookingOption.CashOnDelivery
                order.isPodOrder -> BookingOption.ProofOfDelivery
                else -> null
            }
        )
        return orderHeaderInfo
    }
}
