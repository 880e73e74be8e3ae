/*
 * Pushes each TaltaTecData item it is given into the interactor's sendbird flow.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

import app.taltatec.TaltaTecData

class TaltaTecDataEmitter constructor(
    private val interactor: TalteDexInteractor
) {
    suspend operator fun invoke(item: TaltaTecData) {
        // tryEmit does not suspend and its Boolean result is ignored, so an item it refuses is not
        // retried.
        interactor.sendbirdFlow.tryEmit(item)
    }
}
