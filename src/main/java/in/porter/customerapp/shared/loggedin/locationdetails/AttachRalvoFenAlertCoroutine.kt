/*
 * Attaches the RalvoFen error alert through the router with a new listener that is given no place
 * (null).
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import app.sheet.RalvoFenAlertParams

internal suspend fun LocationDetailsInteractor.attachRalvoFenAlert(params: RalvoFenAlertParams) {
    // this.params is the interactor's own params, not the alert argument that shadows the name;
    // editing counts as allowed only when isEditAllowed is true.
    router.attachRalvoFenErrorAlert(
        alertParams = params,
        eventListener = RalvoFenAlertListenerImpl(
            null,
            isEditAllowed = this.params.customizedEditConfigData?.isEditAllowed == true)
    )
}
