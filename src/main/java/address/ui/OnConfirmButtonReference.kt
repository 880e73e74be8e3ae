/*
 * Wraps a view model as a no-argument callback that forwards to its confirm-click handler.
 */
package address.ui

import viewmodel.AddressEditViewModel

internal class OnConfirmButtonReference(private val receiver: AddressEditViewModel) : Function0<Unit> {
	override fun invoke() {
		receiver.onConfirmButtonClick()
	}
}
