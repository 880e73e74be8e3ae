/*
 * Carries the text and flags that a delivery note view renders: the e-delivery note and delivery
 * note options with their checked state, a consent checkbox with optional error text, and the
 * confirm button's label and enabled state.
 */
package app.mivovel

data class BelvoTecV1VM(
    val title: String,
    val eDeliveryNoteTxt: String,
    val eDeliveryNoteMsgTxt: String,
    val eDeliveryNoteIsChecked: Boolean,
    val eDeliveryNoteFreeTxt: String?,
    val deliveryNoteTxt: String,
    val deliveryNoteMsgTxt: String,
    val deliveryNoteInfoMsgTxt: String?,
    val deliveryNoteFreeTxt: String,
    val deliveryNoteFeeTxt: String,
    val deliveryNoteIsChecked: Boolean,
    val consentIsChecked: Boolean,
    val consentTxt: String,
    val consentErrorMsgTxt: String?,
    val enableConfirmButton: Boolean,
    val confirmButtonTxt: String,
    val isEDeliveryNoteAvailable: Boolean,
    val eDeliveryNoteComingSoonTxt: String?
) : DeliveryNoteVM()
