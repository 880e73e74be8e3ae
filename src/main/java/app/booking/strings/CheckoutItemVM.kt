/*
 * Models the checkout add-on cards as a closed set of view-model variants, each carrying the
 * shared display fields plus its own extra data. Because the class is sealed, a `when` over it can
 * cover all four variants with no else branch. Data classes give each card value equality and
 * `copy`.
 */
package app.booking.strings

import `in`.porter.kmputils.commons.ui.colors.Color

sealed class CheckoutItemVM {
    /**
     * The fields declared here are abstract, so every variant must override them. The four
     * nullable ones let a variant omit a subtitle, a button label or the free text.
     */
    abstract val icon: PaymentCta
    abstract val title: String
    abstract val subTitle: String?
    abstract val addBtnTxt: String?
    abstract val removeBtnTxt: String?
    abstract val freeTxt: String?

    data class ProofOfDeliveryVM(
        override val icon: PaymentCta,
        override val title: String,
        override val subTitle: String?,
        override val freeTxt: String,
        override val addBtnTxt: String?,
        override val removeBtnTxt: String?,
        val amountWithCurrency: String,
        val consentMessage: String?,
        val showNewTag: Boolean
    ) : CheckoutItemVM()

    /**
     * Like ProofOfDeliveryVM, this variant narrows freeTxt to non-null String, but it leaves
     * amountWithCurrency nullable.
     */
    data class DeliveryNoteVM(
        override val icon: PaymentCta,
        override val title: String,
        override val subTitle: String?,
        override val freeTxt: String,
        override val addBtnTxt: String?,
        override val removeBtnTxt: String?,
        val amountWithCurrency: String?
    ) : CheckoutItemVM()

    /**
     * The service-charge message travels with a span string, a span colour and a text size.
     * disabledReasonText is nullable, separate from porterAssistState.
     */
    data class PorterAssistVMV2(
        override val icon: PaymentCta,
        override val title: String,
        override val subTitle: String?,
        override val freeTxt: String?,
        override val addBtnTxt: String?,
        override val removeBtnTxt: String?,
        val serviceChargeMsg: String,
        val serviceChargeMsgSpan: String,
        val serviceChargeMsgSpanColor: Color,
        val textSize: Int,
        val disabledReasonText: String?,
        val porterAssistState: PorterAssistState
    ) : CheckoutItemVM() {
        enum class PorterAssistState {
            ENABLED, DISABLED
        }
    }

    /**
     * This constructor lists freeTxt after the button texts, unlike the other variants, so
     * positional arguments must follow this order.
     */
    data class CashOnDeliveryVM(
        override val icon: PaymentCta,
        override val title: String,
        override val subTitle: String?,
        override val addBtnTxt: String?,
        override val removeBtnTxt: String?,
        override val freeTxt: String?,
        val amountLabel: String?,
        val amountWithCurrency: String?,
        val codDetails: String?,
        val codDetailsSpan: String?
    ) : CheckoutItemVM()
}
