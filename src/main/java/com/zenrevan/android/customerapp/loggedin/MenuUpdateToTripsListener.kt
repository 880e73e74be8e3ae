/*
 * Acts as a function on an actionable item that switches the menu to the trips tab.
 */
package com.zenrevan.android.customerapp.loggedin

import app.steps.ActionableItem
import app.tracking5.NavTab

internal class MenuUpdateToTripsListener(
  private val interactor: LoggedInInteractor,
) : (ActionableItem) -> Unit {
  override fun invoke(item: ActionableItem) {
    // The item itself is ignored, so every invocation selects the same tab.
    interactor.mutableMenuRepo.updateMenu(NavTab.TRIPS)
  }
}
