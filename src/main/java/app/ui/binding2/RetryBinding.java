/*
 * Binds a retry panel with a button, a bold title and a message text under a ConstraintLayout
 * root. bind checks four children in order: button, image, message, title. It builds the instance
 * from all of them except the image, and the first absent child yields a NullPointerException
 * naming its resource.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class RetryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularButton retryBtn;

  @NonNull
  public final PorterRegularTextView retryMsgTV;

  @NonNull
  public final PorterBoldTextView retryTV;

  public RetryBinding(@NonNull ConstraintLayout rootView, @NonNull PorterRegularButton retryBtn,
      @NonNull PorterRegularTextView retryMsgTV, @NonNull PorterBoldTextView retryTV) {
    this.rootView = rootView;
    this.retryBtn = retryBtn;
    this.retryMsgTV = retryMsgTV;
    this.retryTV = retryTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Every check must pass before the constructor runs, so no partly filled instance is ever
   * returned.
   */
  @NonNull
  public static RetryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = AppResources.ViewIds.retryBtn;
      PorterRegularButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      // retryIV must be present for bind to succeed, though the binding keeps no field for it.
      // With retryBtn found and retryIV absent, the error names retryIV and the message and title
      // are not looked up.
      id = AppResources.ViewIds.retryIV;
      AppCompatImageView retryIV = ViewBindings.findChildViewById(rootView, id);
      if (retryIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.retryMsgTV;
      PorterRegularTextView retryMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (retryMsgTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.retryTV;
      PorterBoldTextView retryTV = ViewBindings.findChildViewById(rootView, id);
      if (retryTV == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, and a different root type fails with
      // ClassCastException.
      return new RetryBinding((ConstraintLayout) rootView, retryBtn, retryMsgTV, retryTV);
    }
    // Only reached after a break, with id left on the failing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
