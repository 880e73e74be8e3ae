/*
 * Binds an error view whose root is a LinearLayout to its message text, retry button and title.
 * bind looks up three child ids in order. It either casts the root and builds the binding or
 * throws with the first missing id's resource name.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class PlaceErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterRegularTextView errorMessage;

  @NonNull
  public final PorterRegularButton retryButton;

  @NonNull
  public final PorterBoldTextView errorTitle;

  public PlaceErrorBinding(@NonNull LinearLayout rootView,
      @NonNull PorterRegularTextView errorMessage, @NonNull PorterRegularButton retryButton,
      @NonNull PorterBoldTextView errorTitle) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.retryButton = retryButton;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The order is message, retry button, then title. If both the retry button and the title are
   * absent, the error names placeErrorRetryBtn and the title lookup never runs.
   */
  @NonNull
  public static PlaceErrorBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = AppResources.ViewIds.placeErrorMessage;
      PorterRegularTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.placeErrorRetryBtn;
      PorterRegularButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.placeErrorTitle;
      PorterBoldTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all three lookups. A root of another type fails
      // with ClassCastException.
      return new PlaceErrorBinding((LinearLayout) rootView, errorMessage, retryButton, errorTitle);
    }
    // The message names the missing view by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
