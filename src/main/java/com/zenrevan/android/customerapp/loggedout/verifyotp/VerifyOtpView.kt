/*
 * Draws a VerifyOtpVM onto the OTP entry screen and turns the screen's input into streams for a
 * caller to collect. render moves to the main thread and sets texts, visibility and enabled states
 * from the model. The input methods expose the OTP field's text changes and the taps on the
 * change-number, verify, SMS-resend and WhatsApp-resend controls as Flow or ActionWithAttributes
 * sources. setOtp fills the field from code, and onFinishInflate tints the progress spinner.
 */
package com.zenrevan.android.customerapp.loggedout.verifyotp

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import app.action2.ActionWithAttributes
import android.view.View
import app.insets.clicksWithAttributes
import app.otp.verify.OtpVerificationView
import app.otp.verify.VerifyOtpVM
import app.recycler.BaseFrameLayout
import app.resources.Color2
import app.rx.callable.wrappedScheduleDirect
import app.threading.MainThreadSchedulers
import app.ui.binding2.VerifyOtpBinding
import app.ui.text.updateText
import app.ui.textchanges.textChanges
import kotlin.Unit
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class VerifyOtpView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<VerifyOtpBinding>(
    context, attrs, defStyle, VerifyOtpBinding::bind
),
  OtpVerificationView {
  override fun render(vm: VerifyOtpVM) {
    // Both bind steps run in one task on the main thread, because Android views may only be
    // changed there, so a model is applied as a whole.
    MainThreadSchedulers.mainThread().wrappedScheduleDirect {
      bindOtpStatus(vm)
      bindProgress(vm)
    }
  }

  // Texts, the status line and the OTP error.
  private fun bindOtpStatus(vm: VerifyOtpVM) {
    binding.phoneNumberText.updateText(vm.phoneNumber)
    binding.otpMessage.updateText(vm.otpMessage)
    binding.waitingOtpMessage.updateText(vm.waitingOtpMessage)
    binding.changeNumberButton.updateText(vm.changeNumber)
    binding.otpStatus.updateText(vm.otpStatusText)
    // With no status text the line is removed from the layout (GONE, no space kept), not just left
    // blank.
    binding.otpStatus.visibility = if (vm.otpStatusText == null) View.GONE else View.VISIBLE
    binding.otpInput.error = vm.otpError
  }

  // Buttons, and the spinner while a resend wait runs.
  private fun bindProgress(vm: VerifyOtpVM) {
    binding.otpSubmitButton.text = vm.verify
    binding.otpSubmitButton.isEnabled = vm.isVerifyButtonEnabled
    binding.resendSmsText.updateText(vm.resendOtpSms)
    binding.resendWhatsappText.updateText(vm.resendOtpWhatsapp)
    binding.resendSmsLayout.isEnabled = vm.resendButtonsEnabled
    binding.resendWhatsappLayout.isEnabled = vm.resendButtonsEnabled
    // The WhatsApp row is shown only when whatsappResendOtpEnabled is true, yet its enabled state
    // still follows the shared flag above.
    binding.resendWhatsappLayout.visibility = if (vm.whatsappResendOtpEnabled) View.VISIBLE else View.GONE
    // The spinner is the inverse of the resend flag: while resendButtonsEnabled is false both
    // resend layouts are disabled and the spinner shows, and once it turns true the spinner is
    // removed.
    binding.otpProgressBar.visibility = if (vm.resendButtonsEnabled) View.GONE else View.VISIBLE
  }

  override fun otpChanged(): Flow<String> {
    return binding.otpInput.textChanges()
  }

  override fun didTapChangeMobile(): ActionWithAttributes<Unit> {
    return binding.changeNumberButton.clicksWithAttributes()
  }

  override fun didTapVerifyOtp(): ActionWithAttributes<Unit> {
    return binding.otpSubmitButton.clicksWithAttributes()
  }

  override fun didTapResendOtp(): ActionWithAttributes<Unit> {
    // Taps are read from the whole SMS resend layout, the same view whose enabled state
    // bindProgress sets.
    return binding.resendSmsLayout.clicksWithAttributes()
  }

  override fun didTapResendOtpWhatsapp(): ActionWithAttributes<Unit> {
    return binding.resendWhatsappLayout.clicksWithAttributes()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Done once after inflation, so the gray_dark MULTIPLY tint is set a single time instead of on
    // every render.
    binding.otpProgressBar.indeterminateDrawable
      .setColorFilter(ContextCompat.getColor(context, Color2.gray_dark), PorterDuff.Mode.MULTIPLY)
  }

  /**
   * Writes a code into the OTP field with the same updateText helper that render uses for its
   * texts.
   */
  override fun setOtp(otp: String) {
    binding.otpInput.updateText(otp)
  }
}
