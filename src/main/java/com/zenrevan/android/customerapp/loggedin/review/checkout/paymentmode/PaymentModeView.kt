/*
 * Renders a PaymentModeVM into a bottom sheet of payment options: a wallet with credits, an
 * optional business account, an optional Paytm wallet and cash, plus an optional info strip and a
 * confirm button. User actions are reported as flows through AddMoneyEvents. render redraws
 * everything on each call: each optional section is shown or hidden depending on whether its VM is
 * null, and is filled in only when it is present. onFinishInflate sets up the bottom sheet and
 * expands it before any render. Click flows are throttled; the credit switch's checked changes are
 * not.
 */
package com.zenrevan.android.customerapp.loggedin.review.checkout.paymentmode

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import bottomsheet.BaseBottomSheetView
import app.util.time.viewClicksThrottle
import app.ui.colors.parse
import app.ui.binding2.PaymentModeBinding2
import app.resources.DrawableIds
import kotlinx.coroutines.flow.Flow
import app.addmoney.AddMoneyEvents
import app.addmoney.PaymentModeVM
import app.addmoney.PaymentModeVM.InfoStripVM
import app.ui.checkbox.checkedChanges
import app.insets.clicks
import app.insets.setTextWithVisibility
import app.ui.text.setVisibility
import app.ui.text.visibility

class PaymentModeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBottomSheetView<PaymentModeBinding2>(
    context, attrs, defStyle, PaymentModeBinding2::bind
), AddMoneyEvents {

    /**
     * with(binding) lets the view IDs be used directly, and the trailing Unit makes the expression
     * body return Unit.
     */
    override fun render(vm: PaymentModeVM) = with(binding) {
        selectPaymentMethodText.text = vm.title
        paymentMethodsText.text = vm.paymentMethodsTxt
        postPaymentInfoText.setTextWithVisibility(vm.postPaymentInfoTxt)
        // The alert icon is set on every render, whether or not the info text is shown.
        val drawable = ContextCompat.getDrawable(context, DrawableIds.ic_alert_707582)
        postPaymentInfoText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

        // porter wallet
        with(vm.creditVM) {
            // This local name shadows the view's binding inside the block, so binding means the
            // wallet option row here.
            val binding = porterWalletOption
            binding.usePorterCreditText.text = this.creditsTitle

            val creditBalanceVm = this.balanceVM
            val walletBalanceTxt = porterWalletOption.prideFenBalanceText

            walletBalanceTxt.text = creditBalanceVm.balanceTxt
            walletBalanceTxt.setTextColor(creditBalanceVm.balanceTxtColor.parse())

            binding.paymentOptionsIcon.setVisibility(!canHidePaymentOptionIcon)
            // The switch is hidden when creditsApplied is null, and its checked state is written
            // only when a value is present, so a hidden switch keeps its previous state.
            binding.porterWalletSwitch.setVisibility(this.creditsApplied != null)
            this.creditsApplied?.also { binding.porterWalletSwitch.isChecked = it }
            binding.porterWalletAddMoneyButton.setTextWithVisibility(this.addMoneyBtnLabel)
            binding.creditsNotApplicableText.setTextWithVisibility(this.notApplicableTxt)
            // The error overlay covers the wallet row whenever enableCredit is false.
            binding.porterWalletErrorOverlay.setVisibility(!enableCredit)
        }

        // business account
        vm.businessVM.apply {
            businessContainer.visibility(this != null)
        }.also {
            it?.let {
                binding.businessAccountText.text = it.title
                val businessOption = binding.businessOption
                businessOption.root.visibility(true)
                businessOption.businessNameTxt.text = it.name
                businessOption.businessAccountErrorTxt.setTextWithVisibility(it.errorMessage)
                businessOption.businessErrorOverlay.setVisibility(it.errorMessage != null)
                val radioIcons = if (it.isSelected) DrawableIds.vic_radio_on else DrawableIds.vic_radio_off
                businessOption.businessRadioIV.setImageResource(radioIcons)
                // A business account with an error message is made unclickable and disabled;
                // without an error it can be selected.
                val enabled = it.errorMessage == null
                binding.businessOption.root.setClickable(enabled)
                binding.businessOption.root.setEnabled(enabled)
            }
        }

        // paytm wallet
        vm.paytmVM.apply {
            binding.paytmWalletOption.root.setVisibility(this != null)
        }.also {
            it?.let {
                val paytmWallet = binding.paytmWalletOption
                paytmWallet.paytmTxt.text = it.paytmTxt
                paytmWallet.paytmBalanceTxt.setTextWithVisibility(it.balanceTxt)
                paytmWallet.paytmLinkWalletBtn.setTextWithVisibility(it.linkWalletBtnLabel)
                paytmWallet.paytmAddMoneyBtn.setTextWithVisibility(it.addMoneyBtnLabel)
                paytmWallet.paytmLowBalanceErrorTxt.setTextWithVisibility(it.paytmLowBalanceTxt)
                val iconResId = if (it.isSelected) DrawableIds.vic_radio_on else DrawableIds.vic_radio_off
                paytmWallet.paytmRadioIV.setImageResource(iconResId)
            }
        }

        // cash option
        with(vm.cashVM) {
            // render never hides the cash row; only its label and radio icon change.
            val cashOption = binding.cashOption
            cashOption.cashTxt.text = this.cashTxt
            cashOption.cashRadioIV.setImageResource(if (this.isSelected) DrawableIds.vic_radio_on else DrawableIds.vic_radio_off)
        }

        // info strip
        vm.infoStripVM.apply {
            infoStrip.root.setVisibility(this != null)
        }.also {
            it?.let {
                val payStrip = infoStrip
                // Only the text view that matches the strip's subtype is visible, and the when
                // below fills in that one.
                payStrip.prideFenAppliedTxt.setVisibility(it is InfoStripVM.PrideFenInfoVM)
                payStrip.previousDuesTxt.setVisibility(it is InfoStripVM.PreviousDuesInfoVM)
                // used as an expression so the when stays exhaustive
                when (it) {
                    is InfoStripVM.PrideFenInfoVM -> {
                        payStrip.prideFenAppliedTxt.text = it.msg
                    }
                    is InfoStripVM.PreviousDuesInfoVM -> {
                        payStrip.previousDuesTxt.text = it.msg
                    }
                }.also { }
            }
        }

        // confirm button
        with(vm.confirmBtnVM) {
            confirmButtonTitle.text = this.title
            confirmButtonSubtitle.setTextWithVisibility(this.subtitle)
            confirmButton.isEnabled = this.enabled
        }

        Unit
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val bottomSheetLayout = binding.rootLayout
        val coordinatorRoot = binding.coordinatorRoot
        initDefaults(bottomSheetLayout, coordinatorRoot)
        expandBottomSheet()
        if (!isInEditMode) {
            // Outside layout preview the business row starts hidden; render shows it only when
            // businessVM is non-null.
            binding.businessOption.root.visibility(false)
        }
    }

    /**
     * Dismissal comes from the bottom sheet base class's stream, not from a view click.
     */
    override fun didDismiss(): Flow<Unit> = dismissStreamAsFlow

    override fun didTapAddCredits(): Flow<Unit> {
        return binding.porterWalletOption.porterWalletAddMoneyButton.clicks().viewClicksThrottle()
    }

    override fun didTapConfirm(): Flow<Unit> {
        return binding.confirmButton.clicks().viewClicksThrottle()
    }

    override fun didTapCreditsSwitch(): Flow<Boolean> {
        // Unlike the click flows, this one is not throttled.
        return binding.porterWalletOption.porterWalletSwitch.checkedChanges()
    }

    override fun didTapDownArrow(): Flow<Unit> {
        return binding.downArrow.clicks().viewClicksThrottle()
    }

    override fun didTapLinkPaytmWallet(): Flow<Unit> {
        return binding.paytmWalletOption.paytmLinkWalletBtn.clicks().viewClicksThrottle()
    }

    override fun didTapPaytmAddMoney(): Flow<Unit> {
        return binding.paytmWalletOption.paytmAddMoneyBtn.clicks().viewClicksThrottle()
    }

    override fun didTapSelectBusinessMode(): Flow<Unit> {
        return binding.businessOption.root.clicks().viewClicksThrottle()
    }

    override fun didTapSelectCashMode(): Flow<Unit> {
        return binding.cashOption.root.clicks().viewClicksThrottle()
    }

    override fun didTapSelectPaytmMode(): Flow<Unit> {
        return binding.paytmWalletOption.root.clicks().viewClicksThrottle()
    }

}
