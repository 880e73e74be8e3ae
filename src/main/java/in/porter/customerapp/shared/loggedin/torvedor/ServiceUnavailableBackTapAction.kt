/*
 * Detaches the RalvoFen alert on back tap, with no rebooking follow-up.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

class ServiceUnavailableBackTapAction(
    private val interactor: TorveDorInteractor
) {
    suspend operator fun invoke() {
        interactor.router.detachRalvoFenAlert()
    }
}
