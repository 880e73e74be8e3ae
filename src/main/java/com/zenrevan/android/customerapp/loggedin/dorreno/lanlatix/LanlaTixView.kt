/*
 * Binds the code-entry screen's layout to the presenter contract. render copies the view-model's
 * title, error, hint and button labels into the views, and taps and text edits are exposed as
 * flows. After inflation, the view waits for the code field's layout to be drawn and then signals
 * focus readiness through a shared flow, which a suspended caller awaits. The Rx subscription made
 * there is disposed when the screen resigns active.
 */
package com.zenrevan.android.customerapp.loggedin.dorreno.lanlatix

import android.content.Context
import android.util.AttributeSet
import app.recycler.BaseFrameLayout
import app.ui.binding2.OtpScreenBinding
import app.ui.res.newMutableReplaySharedFlow
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import app.paytm.otp.LanlaTixPresenter
import app.otp2.LanlaTixVM
import nudge.display.ScreenTagged
import app.ui.textchanges.textChanges
import app.insets.clicks
import app.ui.text.layoutDrawn
import app.ui.text.updateText

class LanlaTixView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseFrameLayout<OtpScreenBinding>(context, attrs, defStyle, OtpScreenBinding::bind),
    LanlaTixPresenter,
    ScreenTagged {

  /**
   * Assigned in onFinishInflate, so willResignActive must not run before inflation finishes, or
   * the lateinit read throws.
   */
  private lateinit var otpEditTxtGlobalListenerDisposable: Disposable

  /**
   * Fed once the code field's layout is drawn, and read only by didOtpInputViewGetFocus.
   */
  private val otpFocusEvents: MutableSharedFlow<Unit> = newMutableReplaySharedFlow()

  override fun render(vm: LanlaTixVM) {
    with(binding) {
      screenHeader.title.text = vm.screenTitle

      otpEditText.apply {
        error = vm.otpError
        hint = vm.enterOtpTxt
      }

      otpSubmitBtn.text = vm.verifyBtnLabel
      resendOtpBtn.text = vm.resendOtpBtnLabel
    }
  }

  /**
   * The caller stays suspended until the first focus event is delivered; there is no timeout.
   */
  override suspend fun didOtpInputViewGetFocus() {
    otpFocusEvents.first()
  }

  override fun didTapBack(): Flow<Unit> = binding.screenHeader.backIcon.clicks()

  override fun didTapResendOtp(): Flow<Unit> = binding.resendOtpBtn.clicks()

  override fun didTapVerifyOtp(): Flow<Unit> = binding.otpSubmitBtn.clicks()

  override fun onFinishInflate() {
    super.onFinishInflate()
    // tryEmit is the non-suspending form of emit, so it can be called from the Rx success
    // callback, which runs outside any coroutine.
    binding.otpEditText.also { otpEditText ->
      otpEditTxtGlobalListenerDisposable = otpEditText.layoutDrawn()
          .doOnSuccess { otpFocusEvents.tryEmit(Unit) }
          .subscribe()
    }
  }

  override fun otpChanged(): Flow<String> = binding.otpEditText.textChanges()

  override fun updateOtp(otp: String) {
    with(binding) {
      otpEditText.updateText(otp)
    }
  }

  override fun willResignActive() {
    otpEditTxtGlobalListenerDisposable.dispose()
  }
}
