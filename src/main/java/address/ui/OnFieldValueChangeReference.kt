/*
 * Adapts a view model into an (Int, String) callback that passes both values unchanged to its
 * field-change handler.
 */
package address.ui

import viewmodel.AddressEditViewModel

internal class OnFieldValueChangeReference(private val receiver: AddressEditViewModel) : Function2<Int, String, Unit> {
	override fun invoke(p1: Int, p2: String) {
		receiver.onFieldValueChange(p1, p2)
	}
}
