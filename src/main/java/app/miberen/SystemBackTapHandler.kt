/*
 * Handles a system back press by recording the back-press and screen-closed events before
 * notifying the interactor's listener.
 */
package app.miberen

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor

public class SystemBackTapHandler(private val interactor: MibeRenInteractor) :
    suspend (Unit) -> Unit {
    override suspend fun invoke(value: Unit) {
        interactor.recordBackPressEvent()
        interactor.recordTrackingScreenClosed()
        interactor.listener.onSystemBackPress()
    }
}
