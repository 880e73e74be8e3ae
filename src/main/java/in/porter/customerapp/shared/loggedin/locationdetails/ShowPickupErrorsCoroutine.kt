/*
 * Shows the RalvoFen error alert for a specific pickup place, whereas attachRalvoFenAlert gives
 * its listener no place.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import app.customer.Place2
import app.sheet.RalvoFenAlertParams

internal suspend fun LocationDetailsInteractor.showPickupErrors(alertParams: RalvoFenAlertParams,
                                                                place: Place2) {
    // A null edit config falls back to false for isEditAllowed.
    router.attachRalvoFenErrorAlert(
        alertParams = alertParams,
        eventListener = RalvoFenAlertListenerImpl(place, params.customizedEditConfigData?.isEditAllowed
            ?: false)
    )
}
