/*
 * Saves each emitted boolean through the interactor's mutableInitNudgeRepo.update, one call per
 * value.
 */
package `in`.porter.customerapp.shared.root

import kotlinx.coroutines.flow.FlowCollector

internal class NudgeStateCollector(private val interactor: RootInteractor) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        interactor.mutableInitNudgeRepo.update(value)
    }
}
