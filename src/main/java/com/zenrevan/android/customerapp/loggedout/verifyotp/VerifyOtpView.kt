package com.zenrevan.android.customerapp.loggedout.verifyotp

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import app.action2.ActionWithAttributes
import app.insets.clicksWithAttributes
import app.otp.verify.OtpVerificationView
import app.otp.verify.VerifyOtpVM
import app.recycler.BaseFrameLayout
import app.resources.Color2
import scheduling.wrappedScheduleDirect
import app.threading.MainThreadSchedulers
import app.ui.binding2.VerifyOtpBinding
import textupdates.updateText
import app.ui.textchanges.textChanges
import kotlin.Unit
import kotlinx.coroutines.flow.Flow

/**
 * OTP entry screen: exposes text changes and button taps as streams and renders VerifyOtpVM.
 */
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
    // View updates must run on the main thread, so binding is scheduled there whatever thread
    // calls render.
    wrappedScheduleDirect(MainThreadSchedulers.mainThread()) {
      bindOtpStatus(vm)
      bindProgress(vm)
    }
  }

  /**
   * Emits the OTP field's text as the user types; setOtp also writes to this field.
   */
  override fun otpChanged(): Flow<String> {
    return binding.otpET.textChanges()
  }

  override fun didTapChangeMobile(): ActionWithAttributes<Unit> {
    return binding.changeNumberBtn.clicksWithAttributes()
  }

  override fun didTapVerifyOtp(): ActionWithAttributes<Unit> {
    return binding.otpSubmitBtn.clicksWithAttributes()
  }

  override fun didTapResendOtp(): ActionWithAttributes<Unit> {
    // The SMS and WhatsApp resend buttons are exposed as separate actions.
    return binding.resendOtpBtnSms.clicksWithAttributes()
  }

  override fun didTapResendOtpWhatsapp(): ActionWithAttributes<Unit> {
    return binding.resendOtpBtnWhatsapp.clicksWithAttributes()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Binding is only usable once inflation has finished; the spinner is tinted gray_dark with
    // MULTIPLY.
    binding.otpProgressBar.indeterminateDrawable
      .setColorFilter(ContextCompat.getColor(context, Color2.gray_dark), PorterDuff.Mode.MULTIPLY)
  }

  override fun setOtp(otp: String) {
    binding.otpET.updateText(otp)
  }
}
