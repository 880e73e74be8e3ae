/*
 * Binds an OTP verification screen whose root is a VerifyOtpView: a change-number text, country,
 * SMS and whatsapp icons, the code input, message, status and waiting texts, a progress bar, a
 * submit button, the phone number text, and separate SMS and whatsapp resend rows with their
 * labels. bind walks sixteen ids in a fixed order, and the first one missing ends it with a
 * NullPointerException naming that resource. One of those ids, include, is an included layout
 * passed to AppCompatImageBinding.bind, and its result is not stored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedout.verifyotp.VerifyOtpView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class VerifyOtpBinding implements ViewBinding {
  @NonNull
  public final VerifyOtpView rootView;

  @NonNull
  public final PorterSemiBoldTextView changeNumberButton;

  @NonNull
  public final AppCompatImageView countryFlag;

  @NonNull
  public final AppCompatImageView smsIcon;

  @NonNull
  public final AppCompatImageView whatsappIcon;

  @NonNull
  public final PorterRegularEditText otpInput;

  @NonNull
  public final PorterRegularTextView otpMessage;

  @NonNull
  public final ProgressBar otpProgressBar;

  @NonNull
  public final PorterRegularTextView otpStatus;

  @NonNull
  public final PorterSemiBoldButton otpSubmitButton;

  @NonNull
  public final PorterRegularTextView phoneNumberText;

  @NonNull
  public final LinearLayout resendSmsLayout;

  @NonNull
  public final LinearLayout resendWhatsappLayout;

  @NonNull
  public final PorterRegularTextView resendSmsText;

  @NonNull
  public final PorterRegularTextView resendWhatsappText;

  @NonNull
  public final PorterSemiBoldTextView waitingOtpMessage;

  /**
   * Takes the root plus fifteen views in the order the fields are declared, and bind passes them
   * in that same order, so adding a view means changing the fields, this signature and the return
   * in bind together.
   */
  public VerifyOtpBinding(@NonNull VerifyOtpView rootView,
      @NonNull PorterSemiBoldTextView changeNumberButton, @NonNull AppCompatImageView countryFlag,
      @NonNull AppCompatImageView smsIcon, @NonNull AppCompatImageView whatsappIcon,
      @NonNull PorterRegularEditText otpInput, @NonNull PorterRegularTextView otpMessage,
      @NonNull ProgressBar otpProgressBar, @NonNull PorterRegularTextView otpStatus,
      @NonNull PorterSemiBoldButton otpSubmitButton, @NonNull PorterRegularTextView phoneNumberText,
      @NonNull LinearLayout resendSmsLayout, @NonNull LinearLayout resendWhatsappLayout,
      @NonNull PorterRegularTextView resendSmsText, @NonNull PorterRegularTextView resendWhatsappText,
      @NonNull PorterSemiBoldTextView waitingOtpMessage) {
    this.rootView = rootView;
    this.changeNumberButton = changeNumberButton;
    this.countryFlag = countryFlag;
    this.smsIcon = smsIcon;
    this.whatsappIcon = whatsappIcon;
    this.otpInput = otpInput;
    this.otpMessage = otpMessage;
    this.otpProgressBar = otpProgressBar;
    this.otpStatus = otpStatus;
    this.otpSubmitButton = otpSubmitButton;
    this.phoneNumberText = phoneNumberText;
    this.resendSmsLayout = resendSmsLayout;
    this.resendWhatsappLayout = resendWhatsappLayout;
    this.resendSmsText = resendSmsText;
    this.resendWhatsappText = resendWhatsappText;
    this.waitingOtpMessage = waitingOtpMessage;
  }

  @Override
  @NonNull
  public VerifyOtpView getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyOtpBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so after a break it holds the first id not found and
    // later ids are never searched.
    int id;
    missingId: {
      id = R.id.changeNumberBtn;
      PorterSemiBoldTextView changeNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (changeNumberButton == null) {
        break missingId;
      }

      id = R.id.include;
      // include is fetched as a plain View since it is only handed to a nested binding's bind
      // method.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Only the call is made; its returned binding is discarded, so nothing inside the included
      // layout is reachable through this class.
      AppCompatImageBinding.bind(include);

      id = R.id.ivCountryFlag;
      AppCompatImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.ivSmsIcon;
      AppCompatImageView smsIcon = ViewBindings.findChildViewById(rootView, id);
      if (smsIcon == null) {
        break missingId;
      }

      id = R.id.ivWhatsappIcon;
      AppCompatImageView whatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIcon == null) {
        break missingId;
      }

      id = R.id.otpET;
      // otpET is read as the custom edit text class; a different widget under that id throws
      // ClassCastException at this assignment rather than reaching the null check.
      PorterRegularEditText otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.otpMessageTxt;
      PorterRegularTextView otpMessage = ViewBindings.findChildViewById(rootView, id);
      if (otpMessage == null) {
        break missingId;
      }

      id = R.id.otpProgressBar;
      ProgressBar otpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (otpProgressBar == null) {
        break missingId;
      }

      id = R.id.otpStatusMsg;
      PorterRegularTextView otpStatus = ViewBindings.findChildViewById(rootView, id);
      if (otpStatus == null) {
        break missingId;
      }

      id = R.id.otpSubmitBtn;
      PorterSemiBoldButton otpSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (otpSubmitButton == null) {
        break missingId;
      }

      id = R.id.phoneNumberTxt;
      PorterRegularTextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.resendOtpBtnSms;
      // Each resend control is a LinearLayout row whose label text view is looked up on its own
      // below; the SMS row and the whatsapp row are both required.
      LinearLayout resendSmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (resendSmsLayout == null) {
        break missingId;
      }

      id = R.id.resendOtpBtnWhatsapp;
      LinearLayout resendWhatsappLayout = ViewBindings.findChildViewById(rootView, id);
      if (resendWhatsappLayout == null) {
        break missingId;
      }

      id = R.id.resendOtpSmsTv;
      PorterRegularTextView resendSmsText = ViewBindings.findChildViewById(rootView, id);
      if (resendSmsText == null) {
        break missingId;
      }

      id = R.id.resendOtpWhatsappTv;
      PorterRegularTextView resendWhatsappText = ViewBindings.findChildViewById(rootView, id);
      if (resendWhatsappText == null) {
        break missingId;
      }

      // This cast runs before the last lookup, so a root that is not a VerifyOtpView throws
      // ClassCastException even when waitingOtpMessageTxt is also missing.
      VerifyOtpView otpView = (VerifyOtpView) rootView;

      id = R.id.waitingOtpMessageTxt;
      PorterSemiBoldTextView waitingOtpMessage = ViewBindings.findChildViewById(rootView, id);
      if (waitingOtpMessage == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two views of the same type,
      // such as the resend texts, would compile but wire the fields wrongly.
      return new VerifyOtpBinding(otpView, changeNumberButton, countryFlag, smsIcon, whatsappIcon,
          otpInput, otpMessage, otpProgressBar, otpStatus, otpSubmitButton, phoneNumberText,
          resendSmsLayout, resendWhatsappLayout, resendSmsText, resendWhatsappText,
          waitingOtpMessage);
    }
    // Example: if every id through resendOtpSmsTv is found but resendOtpWhatsappTv is not, id
    // holds that id and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
