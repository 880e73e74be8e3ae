package `in`.porter.customerapp.shared.loggedin.locationdetails

import app.sheet.RalvoFenAlertParams

internal suspend fun LocationDetailsInteractor.attachRalvoFenAlert(params: RalvoFenAlertParams) {
    // No place is given to this listener, and a missing edit config means editing is not allowed.
    router.attachRalvoFenErrorAlert(
        params = params,
        listenerV2 = ServiceUnavailableAlertListener(
            null,
            isEditAllowed = tripEdit.customizedEditConfigData?.isEditAllowed == true)
    )
}
