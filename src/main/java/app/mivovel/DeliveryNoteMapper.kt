/*
 * Turns booking-flow params and screen state into one of three delivery-note view models. map
 * picks the type from two flags in params: a V2 flow with proof of delivery gives PelnoRiaVM, a V2
 * flow without it gives BelvoTecV2VM, and any other flow gives BelvoTecV1VM. Text comes from str
 * lookups through StringAwareBase, while checkbox, enable and error flags are copied from state.
 * The mapper keeps no fields, so each call reflects only the params and state passed in.
 */
package app.mivovel

import app.booking.strings.BookingStrings
import belvotec.BelvoTecState
import app.delivery2.BelvoTecParams
import app.delivery2.DeliveryNoteStrings
import app.flow.StringAwareBase
import app.ui.res.Money

class DeliveryNoteMapper : StringAwareBase<BelvoTecParams, BelvoTecState, DeliveryNoteVM >() {

    /**
     * isBookingFlowV2 is tested first, so isProofOfDeliveryEnabled matters only inside V2; for
     * example isBookingFlowV2=false with isProofOfDeliveryEnabled=true still falls through to the
     * V1 model.
     */
    override fun map(params: BelvoTecParams, state: BelvoTecState): DeliveryNoteVM {
        if (params.isBookingFlowV2) {
            return if (params.isProofOfDeliveryEnabled) {
                // The consent flag is read once and feeds both the checkbox and the continue
                // button, so the button is enabled exactly when consent is checked.
                val consentIsChecked = state.consentChecked
                BelvoTecV2VM.PelnoRiaVM(
                    instructions = listOf(
                        BelvoTecV2VM.PelnoRiaVM.InstructionDetails(
                            instructionTitle = str(DeliveryNoteStrings.instructionTitleToGiveBill),
                            instructionDescription = str(DeliveryNoteStrings.instructionDescToGiveBill),
                            instructionIllustration = BelvoTecV2VM.PelnoRiaVM.InstructionDetails.InstructionIllustration.GIVE_BILL_COPY
                        ),
                        BelvoTecV2VM.PelnoRiaVM.InstructionDetails(
                            instructionTitle = str(DeliveryNoteStrings.accessReceivingCopyTitle),
                            instructionDescription = str(DeliveryNoteStrings.accessReceivingCopyDesc),
                            instructionIllustration = BelvoTecV2VM.PelnoRiaVM.InstructionDetails.InstructionIllustration.ACCESS_RECEIVING_COPY
                        )
                    ),
                    consentIsChecked = consentIsChecked,
                    consignmentNote = str(DeliveryNoteStrings.podConsignmentNote),
                    continueBtnText = str(DeliveryNoteStrings.continueTxt),
                    isContinueBtnEnabled = consentIsChecked
                )
            } else {
                // In this model the confirm button follows deliveryNoteChecked, the hard-copy
                // flag, not consent. Its label is "add" joined by a space to the hard-copy title
                // when that flag is set, and to the soft-copy title otherwise. Both rows show
                // Money(5) as their amount.
                BelvoTecV2VM(
                    title = str(DeliveryNoteStrings.title),
                    softCopyVM = BelvoTecV2VM.DeliveryNoteItemVM(
                        titleTxt = str(DeliveryNoteStrings.softCopyTitleTxt),
                        subtitleTxt = str(DeliveryNoteStrings.softCopySubtitleTxt),
                        amountWithCurrencyTxt = Money(5).toCurrencyString(),
                        freeTxt = str(DeliveryNoteStrings.deliveryNoteFreeTxt),
                        descriptionTxt = str(DeliveryNoteStrings.softCopyDescriptionTxt),
                        isEnabled = state.enableSoftCopy,
                        isChecked = state.eDeliveryNoteChecked
                    ),
                    hardCopyVM = BelvoTecV2VM.DeliveryNoteItemVM(
                        titleTxt = str(DeliveryNoteStrings.hardCopyTxt),
                        subtitleTxt = str(DeliveryNoteStrings.hardCopySubtitleTxt),
                        amountWithCurrencyTxt = Money(5).toCurrencyString(),
                        freeTxt = str(DeliveryNoteStrings.deliveryNoteFreeTxt),
                        descriptionTxt = str(DeliveryNoteStrings.hardCopyDescriptionTxt),
                        isEnabled = state.enableHardCopy,
                        isChecked = state.deliveryNoteChecked
                    ),
                    consentIsChecked = state.consentChecked,
                    consentTxt = str(DeliveryNoteStrings.consentTxt),
                    consentErrorMsgTxt = if (state.showErrorMsg) {
                        // Error text is present only while state.showErrorMsg is set; otherwise
                        // the field is null.
                        str(DeliveryNoteStrings.consentErrorMsgTxt)
                    } else null,
                    enableConfirmButton = state.deliveryNoteChecked,
                    confirmButtonTxt = if (state.deliveryNoteChecked) {
                        "${str(BookingStrings.add)} ${str(DeliveryNoteStrings.hardCopyTxt)}"
                    } else {
                        "${str(BookingStrings.add)} ${str(DeliveryNoteStrings.softCopyTitleTxt)}"
                    }

                )
            }
        }
        // Fallback for non-V2 flows. When the soft copy is unavailable, the soft-copy free text
        // and the hard-copy info message are null. The coming-soon text is shown instead, so
        // exactly one of eDeliveryNoteFreeTxt and eDeliveryNoteComingSoonTxt is non-null. The
        // hard-copy amount here is Money(15).
        return BelvoTecV1VM(
            title = str(DeliveryNoteStrings.title),
            eDeliveryNoteTxt = str(DeliveryNoteStrings.eDeliveryNoteTxt),
            eDeliveryNoteMsgTxt = str(DeliveryNoteStrings.eDeliveryNoteMsgTxt),
            isEDeliveryNoteAvailable = params.isSoftCopyAvailable,
            eDeliveryNoteIsChecked = state.eDeliveryNoteChecked,
            eDeliveryNoteFreeTxt = if (params.isSoftCopyAvailable) str(DeliveryNoteStrings.deliveryNoteFreeTxt) else null,
            deliveryNoteTxt = str(DeliveryNoteStrings.title),
            deliveryNoteMsgTxt = str(DeliveryNoteStrings.deliveryNoteMsgTxt),
            deliveryNoteInfoMsgTxt = if (params.isSoftCopyAvailable) str(DeliveryNoteStrings.deliveryNoteInfoMsgTxt) else null,
            deliveryNoteFreeTxt = str(DeliveryNoteStrings.deliveryNoteFreeTxt),
            deliveryNoteFeeTxt = Money(15).toCurrencyString(),
            deliveryNoteIsChecked = state.deliveryNoteChecked,
            consentIsChecked = state.consentChecked,
            consentTxt = str(DeliveryNoteStrings.consentTxt),
            consentErrorMsgTxt = if (state.showErrorMsg) {
                // As in the V2 model, consent drives only the checkbox and this error text, while
                // the confirm button is enabled by deliveryNoteChecked alone.
                str(DeliveryNoteStrings.consentErrorMsgTxt)
            } else null,
            enableConfirmButton = state.deliveryNoteChecked,
            confirmButtonTxt = str(DeliveryNoteStrings.confirmButtonTxt),
            eDeliveryNoteComingSoonTxt = if (params.isSoftCopyAvailable) {
                null
            } else str(DeliveryNoteStrings.eDeliveryNoteComingSoonTxt)

        )
    }

    companion object
}
