package com.zenrevan.android.customerapp.loggedin.review.mirarex

import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.core.view.isVisible
import app.ui.binding2.MiraRexBinding as RibMiraRexBinding
import app.util.time.viewClicksThrottle
import kotlinx.coroutines.flow.Flow
import app.recycler.BaseFrameLayout
import app.redeem.MiraRexRedeemVM
import app.redeem.MiraRexRedeemVM.RedeemableMiraRexErrorVM as MiraRexErrorVM
import app.redeem.MiraRexRedeemVM.RedeemableMiraRexVM as MiraRexRedeemableVM
import app.redeem.MiraRexRedeemVM.RedeemedMiraRexVM as MiraRexRedeemedVM
import app.redeem.MiraRexSpannableVM
import app.redeem.MiraRexSpannableVM.RedeemableSpannableMiraRexVM as RedeemableSpannableVM
import app.redeem.MiraRexSpannableVM.RedeemedSpannableMiraRexVM as RedeemedSpannableVM
import app.redeem.RedeemEvents
import spans.SpanUtils
import app.insets.clicks

/**
 * UIlayer for miraRex
 *
 * @see [RibMiraRexBinding]
 */
class MiraRexView : BaseFrameLayout<RibMiraRexBinding>, RedeemEvents {

  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
  ) : super(
    context,
    attrs,
    defStyle,
    RibMiraRexBinding::bind
  )

  override fun render(vm: MiraRexRedeemVM) {
    // both views cannot be visible at a time
    binding.coinsRedeemed.root.isVisible = vm is MiraRexRedeemedVM
    // Error and redeemable states share the redeemable layout, so it shows for every state except
    // redeemed.
    binding.coinsRedeemable.root.isVisible = vm !is MiraRexRedeemedVM

    when (vm) {
      is MiraRexRedeemedVM -> {
        with(binding.coinsRedeemed.coinsRedeemedTxtTv) {
          text = buildCoinsMessage(
            vm.moneySavedMsg,
            vm.spannableCoinsValue
          )
        }
      }
      is MiraRexErrorVM -> {
        with(binding.coinsRedeemable) {
          useTxt.text = vm.textUse
          val coinsToSaveMsg = buildCoinsMessage(
            vm.coinsToSaveMsg,
            vm.spannableCoins
          )
          coinsToSaveTxt.text = coinsToSaveMsg
          // In the error state the redeem action is hidden, so the throttled clicks from
          // didTapRedeem cannot fire, and the overlay covers the row.
          redeemTxt.isVisible = false
          errorOverlay.isVisible = true
        }
      }
      is MiraRexRedeemableVM -> {
        with(binding.coinsRedeemable) {
          useTxt.text = vm.textUse
          val coinsToSaveMsg = buildCoinsMessage(
            vm.coinsToSaveMsg,
            vm.spannableCoins
          )
          coinsToSaveTxt.text = coinsToSaveMsg
          redeemTxt.isVisible = true
          errorOverlay.isVisible = false
          // This assignment replaces all other paint flags on redeemTxt rather than adding
          // underline to them.
          redeemTxt.paintFlags = Paint.UNDERLINE_TEXT_FLAG
          redeemTxt.text = vm.redeemBtnText
        }

      }

    }
  }

  /**
   * Clicks come only from redeemTxt, which render shows just for the redeemable state.
   */
  override fun didTapRedeem(): Flow<Unit> {
    return with(binding.coinsRedeemable.redeemTxt) { clicks().viewClicksThrottle() }
  }

  companion object {

    /**
     * Used as an expression, this `when` must cover every MiraRexSpannableVM subtype, so
     * adding one breaks the build here. Redeemable styles both coinsText and coinsValueText in
     * bold and coinsVM.color; redeemed styles only coinsText.
     */
    private fun buildCoinsMessage(baseTxt: String, coinsVM: MiraRexSpannableVM): SpannableStringBuilder {
      return when (coinsVM) {

        is RedeemableSpannableVM -> {
          SpannableStringBuilder(baseTxt).also {
            SpanUtils.setBoldSpan(it, coinsVM.coinsText)
            SpanUtils.setColorSpan(it, coinsVM.coinsText, coinsVM.color)
            SpanUtils.setBoldSpan(it, coinsVM.coinsValueText)
            SpanUtils.setColorSpan(it, coinsVM.coinsValueText, coinsVM.color)
          }
        }
        is RedeemedSpannableVM -> {
          SpannableStringBuilder(baseTxt).also {
            SpanUtils.setBoldSpan(it, coinsVM.coinsText)
            SpanUtils.setColorSpan(it, coinsVM.coinsText, coinsVM.color)
          }
        }
      }
    }

  }
}
