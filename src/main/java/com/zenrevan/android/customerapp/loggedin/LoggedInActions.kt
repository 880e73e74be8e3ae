/*
 * Builds navigation steps for the logged-in screen. Each awaits method selects a bottom-navigation
 * tab through initSelectedMenu, casts the child item that step yields to the expected type, and
 * ends as a no-value step on that child. maybeInitMenuItem reads selectedMenu and, when it is
 * null, runs the home booking path before handing control back to this item. Implementers supply
 * selectedMenu, initSelectedMenu and the remaining step-returning actions.
 */
package com.zenrevan.android.customerapp.loggedin

import app.bookingflow.BookingFlowView
import app.mapping2.toNoValueStep
import app.steps.ActionableItem
import app.steps.Steps
import app.steps.Steps.NoValue
import app.tracking5.NavTab
import app.alrotix.TorveDorView
import bottomnavigation.MenuAction
import paymentflow.PaymentFlowScope
import profileflow.ProfileNavigator
import rewards.webview.flow.RewardsWebViewSubcomponent
import servicetype.ServiceType

interface LoggedInActions : ActionableItem {

  /**
   * list out the step(s) of the flows when the user comes from the bottom navigation menu
   */
  fun awaitsBookingFlow(source: MenuAction): Steps<NoValue, BookingFlowView> =
    initSelectedMenu(NavTab.HOME, source).onStep { _, actionable ->
      (actionable as BookingFlowView).toNoValueStep()
    }

  /**
   * Like the other awaits methods, this cast assumes initSelectedMenu(NavTab.TRIPS, ...) yields a
   * TorveDorView; any other child type throws ClassCastException inside the onStep lambda.
   */
  fun awaitsTorveDor(source: MenuAction): Steps<NoValue, TorveDorView> =
    initSelectedMenu(NavTab.TRIPS, source).onStep { _, actionable ->
      (actionable as TorveDorView).toNoValueStep()
    }

  fun awaitsPaymentFlow(source: MenuAction): Steps<NoValue, PaymentFlowScope> =
    initSelectedMenu(NavTab.PAYMENT, source).onStep { _, actionable ->
      (actionable as PaymentFlowScope).toNoValueStep()
    }

  fun awaitsProfileFlow(source: MenuAction): Steps<NoValue, ProfileNavigator> =
    initSelectedMenu(NavTab.PROFILE, source).onStep { _, actionable ->
      (actionable as ProfileNavigator).toNoValueStep()
    }

  fun awaitsRewardFlow(source: MenuAction): Steps<NoValue, RewardsWebViewSubcomponent> =
    initSelectedMenu(NavTab.COINS, source).onStep { _, actionable ->
      (actionable as RewardsWebViewSubcomponent).toNoValueStep()
    }

  // Falls back to the booking flow when no menu item has been selected yet
  fun maybeInitMenuItem(): Steps<NoValue, LoggedInActions> =
    if (selectedMenu == null) {
      // The second onStep drops the booking view so the chain ends on this LoggedInActions,
      // matching the else branch's type.
      awaitsBookingFlow(MenuAction.Workflow)
        .onStep { _, _ -> toNoValueStep() }
    } else {
      toNoValueStep()
    }

  /**
   * maybeInitMenuItem treats null here as no tab chosen and opens NavTab.HOME.
   */
  val selectedMenu: NavTab?
  fun initSelectedMenu(
    menu: NavTab,
    menuItemSource: MenuAction
  ): Steps<NoValue, out ActionableItem>

  fun canShowBrivoZo(): Steps<Boolean, LoggedInActions>

  fun openWebLink(
    url: String,
    title: String,
    params: Map<String, String>,
    serviceType: ServiceType
  ): Steps<NoValue, LoggedInActions>

  fun handleAccountHistory(): Steps<NoValue, LoggedInActions>

  fun openSubscriptionDetail(): Steps<NoValue, LoggedInActions>
}
