/*
 * Binds an ErrorView layout's child views to typed fields. bind looks up the message text, the
 * retry button and the retry button's text under the given root, and builds the binding only when
 * all three are found; only the two texts and the root are kept.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.loggedout.verifyotp.error.ErrorView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  public final ErrorView rootView;

  @NonNull
  public final PorterRegularTextView messageText;

  @NonNull
  public final PorterSemiBoldTextView retryButtonText;

  public ErrorViewBinding(@NonNull ErrorView rootView,
      @NonNull PorterRegularTextView messageText,
      @NonNull PorterSemiBoldTextView retryButtonText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.retryButtonText = retryButtonText;
  }

  @Override
  @NonNull
  public ErrorView getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id.
    int id;
    // The label lets each failed lookup jump straight past the return while id still holds the
    // failing id; for example, if messageTxt is found but retryBtn is not, id equals retryBtn when
    // the break runs.
    missingId: {
      id = AppResources.ViewIds.messageTxt;
      PorterRegularTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.retryBtn;
      LinearLayout retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.retryBtnText;
      PorterSemiBoldTextView retryButtonText = ViewBindings.findChildViewById(rootView, id);
      if (retryButtonText == null) {
        break missingId;
      }

      return new ErrorViewBinding((ErrorView) rootView, messageText, retryButtonText);
    }
    // Reached only through a break; getResourceName turns the int id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
