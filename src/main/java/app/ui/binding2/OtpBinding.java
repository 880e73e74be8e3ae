/*
 * Binds a one-time-code display: a ConstraintLayout root with a title and four digit text views
 * inside an input box. Only bind is offered. It finds all six children by id in order and returns
 * a binding holding the four digits, the title and the root, or throws a NullPointerException
 * naming the first missing id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OtpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView otpDigit1;

  @NonNull
  public final TextView otpDigit2;

  @NonNull
  public final TextView otpDigit3;

  @NonNull
  public final TextView otpDigit4;

  @NonNull
  public final TextView otpTitle;

  public OtpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView otpDigit1,
      @NonNull TextView otpDigit2, @NonNull TextView otpDigit3, @NonNull TextView otpDigit4,
      @NonNull TextView otpTitle) {
    this.rootView = rootView;
    this.otpDigit1 = otpDigit1;
    this.otpDigit2 = otpDigit2;
    this.otpDigit3 = otpDigit3;
    this.otpDigit4 = otpDigit4;
    this.otpTitle = otpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block to the throw below, with id left at the failed
    // lookup.
    missingId: {
      id = AppResources.ViewIds.otpDigit1;
      TextView otpDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.otpDigit2;
      TextView otpDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.otpDigit3;
      TextView otpDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit3 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.otpDigit4;
      TextView otpDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit4 == null) {
        break missingId;
      }

      // The input box that holds the digits must exist, but it is checked for presence only and
      // not stored.
      id = AppResources.ViewIds.otpInputBox;
      LinearLayout otpInputBox = ViewBindings.findChildViewById(rootView, id);
      if (otpInputBox == null) {
        break missingId;
      }

      id = AppResources.ViewIds.otpTitle;
      TextView otpTitle = ViewBindings.findChildViewById(rootView, id);
      if (otpTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a ClassCastException
      // here.
      return new OtpBinding((ConstraintLayout) rootView, otpDigit1, otpDigit2, otpDigit3, otpDigit4,
          otpTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
