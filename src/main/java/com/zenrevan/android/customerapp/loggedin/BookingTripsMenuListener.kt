/*
 * Menu action listener that switches the menu repository to the trips tab, whatever item is
 * passed.
 */
package com.zenrevan.android.customerapp.loggedin

import app.steps.ActionableItem
import app.tracking5.NavTab

class BookingTripsMenuListener(private val interactor: LoggedInInteractor) : (ActionableItem) -> Unit {
  override fun invoke(item: ActionableItem) {
    interactor.mutableMenuRepo.updateMenu(NavTab.TRIPS)
  }
}
