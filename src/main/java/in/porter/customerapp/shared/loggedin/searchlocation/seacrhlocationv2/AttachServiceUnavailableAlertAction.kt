/*
 * Asks the interactor's router to attach a RalvoFen alert using the params supplied at
 * construction.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import app.sheet.RalvoFenAlertParams

internal class AttachServiceUnavailableAlertAction constructor(
    private val interactor: SearchLocationInteractorV2,
    private val alertParams: RalvoFenAlertParams
) {

    suspend operator fun invoke() {
        // A new LocationScreenEventsHandler is built on every call, with null as its only
        // argument.
        interactor.router
            .attachRalvoFenAlert(alertParams, interactor.LocationScreenEventsHandler(null))
    }
}
