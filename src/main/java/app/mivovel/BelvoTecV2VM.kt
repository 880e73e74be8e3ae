/*
 * Holds the view state for the newer delivery-note screen: two selectable copy rows, a consent
 * checkbox with optional error text, and a confirm button. The nested PelnoRiaVM is a separate
 * subtype of the sealed DeliveryNoteVM, used for the proof-of-delivery variant and carrying
 * instruction cards instead of copy rows. DeliveryNoteMapper builds both types from params and
 * state.
 */
package app.mivovel

data class BelvoTecV2VM(
    val title: String,
    val softCopyVM: DeliveryNoteItemVM,
    val hardCopyVM: DeliveryNoteItemVM,
    val consentIsChecked: Boolean,
    val consentTxt: String,
    val consentErrorMsgTxt: String?,
    val enableConfirmButton: Boolean,
    val confirmButtonTxt: String
) : DeliveryNoteVM() {

    /**
     * One copy row; the mapper copies isEnabled and isChecked straight from state and gives both
     * rows the same price and free text.
     */
    data class DeliveryNoteItemVM(
        val titleTxt: String,
        val subtitleTxt: String,
        val amountWithCurrencyTxt: String,
        val freeTxt: String,
        val descriptionTxt: String,
        val isEnabled: Boolean,
        val isChecked: Boolean
    )

    /**
     * Extends DeliveryNoteVM directly, not BelvoTecV2VM, so it carries none of the
     * copy-row fields.
     */
    data class PelnoRiaVM(
        val instructions: List<InstructionDetails>,
        val consentIsChecked: Boolean,
        val consignmentNote: String,
        val continueBtnText: String,
        val isContinueBtnEnabled: Boolean
    ) : DeliveryNoteVM() {

        data class InstructionDetails (
            val instructionTitle: String,
            val instructionDescription: String,
            val instructionIllustration: InstructionIllustration
        ) {
            /**
             * Chooses the picture for an instruction card; the mapper uses each value once,
             * GIVE_BILL_COPY first.
             */
            enum class InstructionIllustration {
                GIVE_BILL_COPY,
                ACCESS_RECEIVING_COPY
            }
        }
    }
}
