/*
 * On rebooking validation success, passes the listener's stored rebookingInfo and the validated
 * geo-region info to handlleRebookingValidationSuccess.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

import app.rebooking.RebookingGeoRegionInfo

private suspend fun TorveDorInteractor.RebookingValidationSuccessContinuation(
    it: RebookingGeoRegionInfo,
    rebookingListener: TorveDorInteractor.HandleDifferentGeoRegionListenerImpl
) {
    handlleRebookingValidationSuccess(rebookingListener.rebookingInfo, it)
}
