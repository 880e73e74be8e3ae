/*
 * Continue on the RalvoFen alert detaches it, then passes the alert's two rebooking values to the
 * interactor's rebooking-success handler.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

class ServiceUnavailableContinueAction(
    private val interactor: TorveDorInteractor,
    private val alert: TorveDorInteractor.RalvoFenAlertImpl,
) {
    suspend operator fun invoke() {
        interactor.router.detachRalvoFenAlert()
        // Both values must be non-null here; a null throws before the handler runs.
        val rebookingInfo2 = alert.rebookingInfo2!!
        val rebookingGeoRegionInfo = alert.rebookingGeoRegionInfo!!
        interactor.handlleRebookingValidationSuccess(
            rebookingInfo = rebookingInfo2,
            rebookingGeoRegionInfo = rebookingGeoRegionInfo,
        )
    }
}
