/*
 * Turns courier tracking details into view models for the order tracking screen. The top-level
 * mapper builds the delivery message, maps the optional message, and passes the lifecycle list on.
 * The list mapper marks each entry as first or last by its index. The per-entry mapper chooses a
 * status view model by lifecycle kind and takes its stepper flags from lifecycleFlags.
 * Call-to-action labels come from the string provider only when the number behind them is present.
 */
package caltavan.mapping

import app.courier.ordertracking.OrderDetailsStrings
import app.localization2.LocaleStringProvider
import app.order.vm.CourierTrackingDetailsVM
import app.order.vm.OrderStatusVM
import app.order.vm.StepperProperties
import app.orders.vm.getVM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.belrerix.CaltaVanLifecycle
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.belrerix.CourierTrackingDetails

fun CourierTrackingDetails.getVM(
  stringProvider: LocaleStringProvider,
): CourierTrackingDetailsVM {
  return CourierTrackingDetailsVM(
    deliveryMessage =
      if (deliveryMessageSubtitle == null) {
        deliveryMessageTitle
      } else {
        "$deliveryMessageTitle $deliveryMessageSubtitle"
      },
    messageVM = message?.getVM(),
    orderLifecycleVM =
      orderLifecycle.getVM(
        stringProvider = stringProvider,
      ),
  )
}

fun List<CaltaVanLifecycle>.getVM(
  stringProvider: LocaleStringProvider,
): List<OrderStatusVM> {
  // Index 0 is first and index size - 1 is last, so a one-entry list marks its entry as both. An
  // empty list maps to an empty list.
  return mapIndexed { index, org ->
    org.getVM(
      stringProvider = stringProvider,
      isFirst = index == 0,
      isLast = index == size - 1,
    )
  }
}

fun CaltaVanLifecycle.getVM(
  stringProvider: LocaleStringProvider,
  isFirst: Boolean,
  isLast: Boolean,
): OrderStatusVM {
  val lifecycle = this
  return when (lifecycle) {
    is CaltaVanLifecycle.Completed ->
      OrderStatusVM.CompletedStatusVM(
        lifecycle.title,
        lifecycle.subtitle,
        lifecycleFlags(
          lifecycle,
          isFirst,
          isLast,
        ),
        viewDetailsCtaLabel =
          if (lifecycle.lordaNo != null) {
            stringProvider.getString(OrderDetailsStrings.INSTANCE.viewDetails)
          } else {
            null
          },
      )

    is CaltaVanLifecycle.Ongoing ->
      OrderStatusVM.OngoingStatusVM(
        lifecycle.title,
        lifecycle.subtitle,
        lifecycleFlags(
          lifecycle,
          isFirst,
          isLast,
        ),
        lifecycle.iconUrl,
        lifecycle.errorMessage,
        viewDetailsCtaLabel =
          if (lifecycle.lordaNo != null) {
            stringProvider.getString(OrderDetailsStrings.INSTANCE.viewDetails)
          } else {
            null
          },
        callPartnerCtaLabel =
          if (lifecycle.partnerNumber != null) {
            stringProvider.getString(
              OrderDetailsStrings.INSTANCE.callPartner,
            )
          } else {
            null
          },
      )

    is CaltaVanLifecycle.Upcoming ->
      OrderStatusVM.UpcomingStatusVM(
        lifecycle.title,
        lifecycle.subtitle,
        stepperPropertiesVM =
          lifecycleFlags(
            lifecycle,
            isFirst,
            isLast,
          ),
      )
  }
}

/**
 * Chooses the four positional stepper flags from the lifecycle kind and its position. For example,
 * an Ongoing entry at index 0 of 3 gives (false, false, false, true), and a Completed entry in the
 * middle gives (true, false, true, false).
 */
private fun lifecycleFlags(
  lifecycle: CaltaVanLifecycle,
  isFirst: Boolean,
  isLast: Boolean,
): StepperProperties {
  return when (lifecycle) {
    is CaltaVanLifecycle.Completed ->
      StepperProperties(
        !isFirst,
        false,
        !isLast,
        false,
      )

    is CaltaVanLifecycle.Ongoing ->
      StepperProperties(
        !isFirst,
        false,
        false,
        !isLast,
      )

    is CaltaVanLifecycle.Upcoming ->
      StepperProperties(
        false,
        !isFirst,
        false,
        !isLast,
      )
  }
}
