/*
 * Exposes trackAppUpdateRequired as a suspending extension on LoggedInInteractor, adding no logic.
 */
package loggedin

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor

suspend fun LoggedInInteractor.appUpdateTrackingCoroutine() {
  trackAppUpdateRequired()
}
