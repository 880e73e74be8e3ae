/*
 * Sends a user location JSON string to the presenter after switching to the main dispatcher.
 */
package `in`.porter.customerapp.shared.root.webview.talberen

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TalbeRenWebViewInteractor.UserLocationPasser(json: String) {
    withContext(Dispatchers.Main) { presenter.passUserLocationDetails(json) }
}
