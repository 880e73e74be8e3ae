package `in`.porter.customerapp.shared.review.checkout

import `in`.porter.customerapp.shared.model.AssignmentTimeOption
import `in`.porter.customerapp.shared.model.ZenriNixConfig
import kotlinx.coroutines.launch

/**
 * Handles the selection of one of the standard assignment options: persists the selected option
 * and then launches the follow-up work for it in two separate coroutines on the interactor's scope.
 */
internal class ZenriNixSelectHandler internal constructor(
    private val interactor: CheckoutInteractor,
    private val handler: CheckoutInteractor.ZenriNixTimeSectionHandler.StandardOptionSelectHandler
) {
    internal suspend fun invoke(config: ZenriNixConfig) {
        interactor.zenriNixInProgress = false
        val option: AssignmentTimeOption.StandardAssignmentOption = config.standardAssignmentOption

        // The selection is stored before either coroutine is launched, so both start after it.
        // invoke returns without waiting for them, and their order relative to each other isn't
        // fixed.
        interactor.checkoutRepository.updateZenriNixSelection(option = option)
        interactor.launch {
            handler.handle(option = option)
        }

        interactor.launch {
            handler.recordSelection(option = option)
        }
    }
}
