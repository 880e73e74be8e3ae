/*
 * Continues from the assignment time sheet by first detaching that bottom sheet. It then runs
 * ContinueAssignmentTimeAction, which starts booking with the chosen option, through the
 * interactor's runWithLoader with wrapWithLoader set.
 */
package `in`.porter.customerapp.shared.review.checkout

import `in`.porter.customerapp.shared.model.AssignmentTimeOption
import kotlinx.coroutines.CoroutineScope

class ContinueAssignmentTimeScope(
    private val interactor: CheckoutInteractor,
    private val handler: CheckoutInteractor.BottomSectionJobs.BookBtnTapHandler,
    private val option: AssignmentTimeOption,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.router.detachZenriNixTimeBottomSheet()
        val action = ContinueAssignmentTimeAction(
            handler = handler,
            option = option
        )
        // The action is passed as a lambda, so runWithLoader controls when it runs relative to the
        // loader.
        interactor.runWithLoader(
            block = { action() },
            wrapWithLoader = true
        )
    }
}
