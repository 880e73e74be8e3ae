/*
 * Immutable snapshot of delivery-note choices, consent and error visibility for one screen.
 */
package belvotec

data class BelvoTecState(
    val enableSoftCopy: Boolean,
    val enableHardCopy: Boolean,
    val eDeliveryNoteChecked: Boolean,
    val deliveryNoteChecked: Boolean,
    val consentChecked: Boolean,
    val showErrorMsg: Boolean
)
