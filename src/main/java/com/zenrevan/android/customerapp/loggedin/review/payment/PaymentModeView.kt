/*
 * Draws a payment-mode bottom sheet and exposes its taps as event streams for the presenter
 * contract it implements. setVMStream subscribes render to the view-model stream, and each emitted
 * PaymentModeVM redraws the payment text, porter wallet, business account, paytm wallet, cash row,
 * info strip and confirm button. Most taps are exposed as observables built with ThrottledClicks.
 * The down arrow, business row and credits switch are exposed as Flows instead. onFinishInflate
 * sets up the sheet through the base class and hides the business row until a VM with business
 * data arrives.
 */
package com.zenrevan.android.customerapp.loggedin.review.payment

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import bottomsheet.BaseBottomSheetView
import app.ui.checkbox.checkedChanges
import app.ui.colors.parse
import app.ui.binding2.PaymentModeBinding
import app.insets.clicks
import kotlinx.coroutines.flow.Flow
import com.uber.rib.core.lifecycle.InteractorEvent as LifecycleEvent
import app.resources.DrawableIds
import app.rx.callable.ComputationCompletable
import app.rx.callable.ComputationObservable
import app.rx.callable.RelayObservable
import com.uber.autodispose.LifecycleScopeProvider
import com.uber.autodispose.ObservableScoper as ScopedConverter
import app.threading.MainThreadSchedulers
import app.notification.context.ThrottledClicks
import app.insets.setTextWithVisibility
import app.ui.text.setVisibility
import app.ui.text.visibility

@Suppress("EXPERIMENTAL_API_USAGE")
class PaymentModeView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetView<PaymentModeBinding>(
  context,
  attrs,
  defStyle,
  PaymentModeBinding::bind
),
  PaymentModeInteractor.Presenter {

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Hands the sheet and root views to the base class setup before the business row is hidden
    // below.
    initDefaults(bottomSheetView = binding.bottomSheet, rootView = binding.rootLayout)
    // Hidden only at runtime, so the layout editor preview still shows the business row. render
    // shows this root again whenever a business VM is present.
    if (!isInEditMode) {
      binding.businessInfo.root.visibility(false)
    }
  }

  override fun setVMStream(
    vmStream: RelayObservable<PaymentModeVM>,
    scopeProvider: LifecycleScopeProvider<LifecycleEvent>
  ) {
    // Moves to the main thread before render touches views, and ties the subscription to
    // scopeProvider so it ends with that lifecycle. Each call to setVMStream adds another
    // subscriber to render.
    vmStream
      .observeOn(MainThreadSchedulers.mainThread())
      .to(ScopedConverter(scopeProvider))
      .subscribe(::render)
  }

  override fun didTapPaytmAddMoney(): ComputationObservable<Any> {
    return ThrottledClicks.clicks(binding.paytmWallet.paytmAddMoneyBtn)
  }

  override fun didTapLinkPaytmWallet(): ComputationObservable<Any> {
    return ThrottledClicks.clicks(binding.paytmWallet.paytmLinkWalletBtn)
  }

  override fun didDismiss(): ComputationCompletable {
    // Delegates to the base bottom sheet's dismiss completable.
    return getDismiss()
  }

  override fun didTapDownArrow(): Flow<Unit> {
    return binding.downArrow.clicks()
  }

  override fun didTapSelectPaytmMode(): ComputationObservable<Any> {
    // Clicks anywhere on the paytm row root count as selecting paytm. The link and add-money
    // buttons inside it have their own streams.
    return ThrottledClicks.clicks(binding.paytmWallet.root)
  }

  override fun didTapSelectCashMode(): ComputationObservable<Any> {
    return ThrottledClicks.clicks(binding.cashInfo.root)
  }

  override fun didTapSelectBusinessMode(): Flow<Unit> {
    // Plain click Flow with no ThrottledClicks. render makes this root non-clickable and disabled
    // while the business VM has an error message.
    return binding.businessInfo.root.clicks()
  }

  override fun didTapConfirm(): ComputationObservable<Any> {
    return ThrottledClicks.clicks(binding.confirmButton)
  }

  override fun didTapAddCredits(): ComputationObservable<Any> {
    return ThrottledClicks.clicks(binding.porterWallet.porterWalletAddMoneyBtn)
  }

  override fun didTapCreditsSwitch(): Flow<Boolean> {
    return binding.porterWallet.porterWalletSwitch.checkedChanges()
  }

  private fun render(paymentMode: PaymentModeVM) {
    // payment selection
    binding.selectPaymentMethodText.text = paymentMode.title
    binding.paymentMethodsText.text = paymentMode.paymentMethodsTxt
    binding.postPaymentInfoText.setTextWithVisibility(
      text = paymentMode.postPaymentInfoTxt
    )
    // The alert icon is loaded and attached on every render, even when the post-payment text is
    // hidden.
    val postPaymentTxtIcon = ContextCompat.getDrawable(context, DrawableIds.ic_alert_707582)
    binding.postPaymentInfoText.setCompoundDrawablesWithIntrinsicBounds(postPaymentTxtIcon, null, null, null)

    // porter wallet
    val porterWalletVM = paymentMode.creditVM
    with(binding.porterWallet) {
      usePorterCreditTxt.text = porterWalletVM.creditsTitle
      prideFenBalanceTxt.apply {
        text = porterWalletVM.balanceVM.balanceTxt
        setTextColor(porterWalletVM.balanceVM.balanceTxtColor.parse())
      }
      paymentOptionsIcon.setVisibility(
        visible = !porterWalletVM.canHidePaymentOptionIcon
      )
      porterWalletSwitch.apply {
        // A null creditsApplied hides the switch and leaves its checked state as it was. A
        // non-null value shows the switch and sets isChecked, so false unchecks it.
        setVisibility(visible = porterWalletVM.creditsApplied != null)
        porterWalletVM.creditsApplied?.let {
          isChecked = it
        }
      }
      porterWalletAddMoneyBtn.setTextWithVisibility(porterWalletVM.addMoneyBtnLabel)
      creditsNotApplicableTxt.setTextWithVisibility(porterWalletVM.notApplicableTxt)
      // The overlay depends only on enableCredit and is shown whenever credit is disabled,
      // whatever the other wallet fields say.
      porterWalletErrorOverlay.setVisibility(visible = !porterWalletVM.enableCredit)
    }

    // business wallet
    val garlaTroVM = paymentMode.businessVM
    // The container and the row both follow whether the VM is present. When it is null, the fields
    // below keep whatever the last non-null VM set.
    binding.businessContainer.visibility(garlaTroVM != null)
    binding.businessInfo.root.visibility(garlaTroVM != null)
    if (garlaTroVM != null) {
      binding.businessAccountText.text = garlaTroVM.title
      binding.businessInfo.apply {
        nameText.text = garlaTroVM.name
        errorText.setTextWithVisibility(garlaTroVM.errorMessage)
        errorOverlay.setVisibility(visible = garlaTroVM.errorMessage != null)
        // A non-null errorMessage shows the error text and overlay and makes the row non-clickable
        // and disabled. A null message reverses all four.
        root.isClickable = garlaTroVM.errorMessage == null
        root.isEnabled = garlaTroVM.errorMessage == null
        radioImage.setImageResource(
          if (garlaTroVM.isSelected) DrawableIds.vic_radio_on else DrawableIds.vic_radio_off
        )
      }
    }
    // paytm wallet
    val paytmWalletVM = paymentMode.paytmVM
    // A null paytm VM hides the whole row, including its link and add-money buttons, and leaves
    // the previous values in place.
    binding.paytmWallet.root.setVisibility(visible = paytmWalletVM != null)
    if (paytmWalletVM != null) {
      with(binding.paytmWallet) {
        paytmTxt.text = paytmWalletVM.paytmTxt
        paytmBalanceTxt.apply {
          setTextWithVisibility(paytmWalletVM.balanceTxt)
        }
        paytmLinkWalletBtn.setTextWithVisibility(paytmWalletVM.linkWalletBtnLabel)
        paytmAddMoneyBtn.setTextWithVisibility(paytmWalletVM.addMoneyBtnLabel)
        paytmLowBalanceErrorTxt.setTextWithVisibility(paytmWalletVM.paytmLowBalanceTxt)
        paytmRadioIV.setImageResource(
          if (paytmWalletVM.isSelected) DrawableIds.vic_radio_on else DrawableIds.vic_radio_off
        )
      }
    }

    // cash
    val cashVM = paymentMode.cashVM
    // Unlike the optional sections, the cash row is filled on every render, with no null check.
    with(binding.cashInfo) {
      cashText.text = cashVM.cashTxt
      cashRadio.setImageResource(
        if (cashVM.isSelected) DrawableIds.vic_radio_on else DrawableIds.vic_radio_off
      )
    }

    // info strip
    val infoStripVM = paymentMode.infoStripVM
    binding.infoStrip.root.setVisibility(visible = infoStripVM != null)
    if (infoStripVM != null) {
      binding.infoStrip.apply {
        // Each text is visible only when the VM is of its subtype, and the when below fills in
        // only that text.
        prideFenAppliedTxt.setVisibility(visible = infoStripVM is PaymentModeVM.InfoStripVM.PrideFenInfoVM)
        previousDuesTxt.setVisibility(visible = infoStripVM is PaymentModeVM.InfoStripVM.PreviousDuesInfoVM)
        when (infoStripVM) {
          is PaymentModeVM.InfoStripVM.PrideFenInfoVM -> {
            prideFenAppliedTxt.text = infoStripVM.msg
          }
          is PaymentModeVM.InfoStripVM.PreviousDuesInfoVM -> {
            previousDuesTxt.text = infoStripVM.msg
          }
        }
      }
    }

    // button container
    val confirmBtnVM = paymentMode.confirmBtnVM
    binding.apply {
      confirmButtonTitle.text = confirmBtnVM.title
      confirmButtonSubtitle.setTextWithVisibility(confirmBtnVM.subtitle)
      // The enabled state comes straight from the VM, so this view applies no rule of its own
      // about when confirm is allowed.
      confirmButton.isEnabled = confirmBtnVM.enabled
    }
  }
}
