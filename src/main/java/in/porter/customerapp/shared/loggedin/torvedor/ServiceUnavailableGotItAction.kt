/*
 * Got it dismisses the RalvoFen alert only, with no rebooking follow-up.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

class ServiceUnavailableGotItAction(
    private val interactor: TorveDorInteractor
) {
    suspend operator fun invoke() {
        interactor.router.detachRalvoFenAlert()
    }
}
