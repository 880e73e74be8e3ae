/*
 * Forwards a UI callback value to the view's mutableUIEvents as a delete-account event. switchId 0
 * sends DidTapReason with an Int, and any other id sends DidTapOtherReason with a String. A value
 * of the wrong type throws ClassCastException.
 */
package app.deleteaccount

import app.deleteaccount6.DeleteAccountEvent
import app.deleteaccount.DeleteAccountReasonsView2 as DeleteAccountReasonsView

class UiEventHandler<in T>(
    private val presenter: DeleteAccountReasonsView,
    private val switchId: Int
) : (T) -> Unit {
    override fun invoke(value: T) {
        when (switchId) {
            0 -> {
                presenter.mutableUIEvents.tryEmit(
                    DeleteAccountEvent.DidTapReason(value as Int)
                )
            }
            else -> {
                presenter.mutableUIEvents.tryEmit(
                    DeleteAccountEvent.DidTapOtherReason(value as String)
                )
            }
        }

    }
}
