package `in`.porter.customerapp.shared.review.checkout

import `in`.porter.customerapp.shared.model.AssignmentTimeOption

class ContinueAssignmentTimeAction(
    private val handler: CheckoutInteractor.BottomSectionJobs.BookBtnTapHandler,
    private val option: AssignmentTimeOption
) {
    /**
     * Books with the assignment time option captured when this action was built.
     */
    suspend operator fun invoke() {
        // The fare display mode is left at its default value
        handler.initiateBooking(
            selectedOption = option
        )
    }
}
