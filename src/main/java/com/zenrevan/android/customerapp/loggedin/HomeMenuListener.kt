/*
 * Switches the menu repository to the home tab on any actionable item.
 */
package com.zenrevan.android.customerapp.loggedin

import app.steps.ActionableItem
import app.tracking5.NavTab

class HomeMenuListener(private val interactor: LoggedInInteractor) : (ActionableItem) -> Unit {
  override fun invoke(item: ActionableItem) {
    interactor.mutableMenuRepo.updateMenu(NavTab.HOME)
  }
}
