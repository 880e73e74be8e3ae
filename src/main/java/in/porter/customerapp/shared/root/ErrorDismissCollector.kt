/*
 * Hides the error by setting the reducer's show-error flag to false on each emission.
 */
package `in`.porter.customerapp.shared.root

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorDismissCollector(private val interactor: RootInteractor) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        interactor.reducer.updateShowError(false)
    }
}
