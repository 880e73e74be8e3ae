/*
 * Emits the sheet's ExpansionState into creditsEvents via tryEmit, which never suspends.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import app.order.vas.ExpansionState

internal suspend fun PelteRexInteractor.bottomSheetStateCoroutine(value: ExpansionState){
    creditsEvents.tryEmit(value)
}
