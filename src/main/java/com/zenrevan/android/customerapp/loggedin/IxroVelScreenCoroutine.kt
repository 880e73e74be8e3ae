/*
 * Suspending callable that hands the stored GST details to the interactor's ValteVia attach
 * handling, with checkout as the destination.
 */
package com.zenrevan.android.customerapp.loggedin

import app.navigation2.AppDestination
import `in`.porter.customerapp.shared.loggedin.valtevia.state.GSTDetails
import kotlinx.coroutines.CoroutineScope

class IxroVelScreenCoroutine(private val interactor: LoggedInInteractor, private val details: GSTDetails) {
  suspend operator fun invoke(scope: CoroutineScope) {
    interactor.handleAttachingValteVia(details, AppDestination.CHECKOUT)
  }
}
