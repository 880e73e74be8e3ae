/*
 * Binds the OTP screen. bind requires an edit text, otpReadTV, submit and resend buttons and an
 * included header, then builds the binding from all of them except otpReadTV. The header is
 * reached through ScreenHeaderBinding, whose own bind can fail on ids inside it. Fields are public
 * final and fixed once built.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.dorreno.lanlatix.LanlaTixView;
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * Binding whose root is a LanlaTixView. bind casts the given view to that type.
 */
public final class OtpScreenBinding implements ViewBinding {
  @NonNull
  public final LanlaTixView rootView;

  @NonNull
  public final PorterRegularEditText otpEditText;

  @NonNull
  public final PorterRegularButton otpSubmitBtn;

  @NonNull
  public final PorterSemiBoldButton resendOtpBtn;

  @NonNull
  public final ScreenHeaderBinding screenHeader;

  public OtpScreenBinding(@NonNull LanlaTixView rootView, @NonNull PorterRegularEditText otpEditText,
      @NonNull PorterRegularButton otpSubmitBtn, @NonNull PorterSemiBoldButton resendOtpBtn,
      @NonNull ScreenHeaderBinding screenHeader) {
    this.rootView = rootView;
    this.otpEditText = otpEditText;
    this.otpSubmitBtn = otpSubmitBtn;
    this.resendOtpBtn = resendOtpBtn;
    this.screenHeader = screenHeader;
  }

  @Override
  @NonNull
  public LanlaTixView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpScreenBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.otpEditText;
      PorterRegularEditText otpEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText == null) {
        break missingId;
      }

      id = R.id.otpReadTV;
      // otpReadTV only has to exist. Exposing it means adding a field, a constructor parameter and
      // an argument in the final call.
      PorterSemiBoldTextView otpReadTV = ViewBindings.findChildViewById(rootView, id);
      if (otpReadTV == null) {
        break missingId;
      }

      id = R.id.otpSubmitBtn;
      PorterRegularButton otpSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (otpSubmitBtn == null) {
        break missingId;
      }

      id = R.id.resendOtpBtn;
      PorterSemiBoldButton resendOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpBtn == null) {
        break missingId;
      }

      id = R.id.screenHeader;
      // The header include is looked up as a plain View first, so a missing include reports the
      // screenHeader id itself. ScreenHeaderBinding.bind then resolves its children.
      View screenHeader = ViewBindings.findChildViewById(rootView, id);
      if (screenHeader == null) {
        break missingId;
      }
      ScreenHeaderBinding binding_screenHeader = ScreenHeaderBinding.bind(screenHeader);

      // The two buttons have different types, so swapping them in this call fails to compile
      // rather than storing the wrong view.
      return new OtpScreenBinding((LanlaTixView) rootView, otpEditText, otpSubmitBtn, resendOtpBtn,
          binding_screenHeader);
    }
    // For example, if resendOtpBtn is absent, the first three checks pass and the message ends in
    // "id/resendOtpBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
