/*
 * Logs the newly selected requirement option's name to analytics, then passes its index to the
 * reducer.
 */
package `in`.porter.customerapp.shared.loggedout.registration

class SelectedOptionChangeCoroutine(
    private val interactor: RegisterInteractor
) {

    suspend operator fun invoke(selectedIndex: Int) {
        val currentState = interactor.currState
        // An out-of-range index throws here, before analytics or the reducer run.
        val option = currentState.requirementOptions[selectedIndex]

        interactor.analytics.belteTiaChanged(option.name)
        interactor.reducer.selectedOptionIndexChanged(selectedIndex)
    }
}
