/*
 * Hands each received value to the interactor's taltaTecFlow through tryEmit.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.taltatec.TaltaTecData

class TaltaTecStateCollector(private val interactor: MibeRenDetailsInteractor) {
    suspend operator fun invoke(emittedValue: TaltaTecData) {
        interactor.taltaTecFlow.tryEmit(emittedValue)
    }
}
