/*
 * Detaches the RalvoFen error alert through the router and returns that call's result.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

internal suspend fun LocationDetailsInteractor.mapMovementDetachBlock() =
    router.detachRalvoFenErrorAlert()
