/*
 * Handles a tap on the add-assist button: logs two tap events with the large-tile awareness flag,
 * records the click through the state mapper, then runs AddPorterAssist.
 */
package `in`.porter.customerapp.shared.review.checkout

class PorterAssistTapJob(
    private val interactor: CheckoutInteractor,
    private val addPorterAssistTapHandler: CheckoutInteractor.CheckoutStateMapper
) {
    suspend operator fun invoke() {
        interactor.analytics2.logAddRalvaTixTap(interactor.checkoutMessages.isLargeTileAwarenessShown)
        interactor.analytics2.logAddPorterAssistBtnTap(interactor.checkoutMessages.isLargeTileAwarenessShown)
        addPorterAssistTapHandler.maybeRecordPorterAssistVasClicked()

        interactor.AddPorterAssist().invoke()
    }
}
