/*
 * Binds a LinearLayout-rooted error and loading block to typed fields: an error container and its
 * text, a progress loader, a retry button container and its tap-to-retry text. bind looks up the
 * five ids in order and constructs the binding only when all are present, reporting the first
 * absent id by resource name in a NullPointerException.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class SubscriptionErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A child LinearLayout found by subscription_errorLyt, separate from rootView even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final PorterRegularTextView errorText;

  /**
   * A ProgressBar here, unlike the Lottie loader in OrderHistoryItemBottomBinding.
   */
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LinearLayout retryButton;

  @NonNull
  public final PorterRegularTextView tapToRetryText;

  public SubscriptionErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull PorterRegularTextView errorText,
      @NonNull ProgressBar loader, @NonNull LinearLayout retryButton,
      @NonNull PorterRegularTextView tapToRetryText) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.loader = loader;
    this.retryButton = retryButton;
    this.tapToRetryText = tapToRetryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionErrorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = AppResources.ViewIds.subscription_errorLyt;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subscription_errorTxt;
      PorterRegularTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subscription_loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // retryButton and errorLayout share the LinearLayout type, so the ids, not the types, keep
      // them apart; swapped ids in the layout would still bind without error.
      id = AppResources.ViewIds.subscription_retryBtn;
      LinearLayout retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tapToRetry;
      PorterRegularTextView tapToRetryText = ViewBindings.findChildViewById(rootView, id);
      if (tapToRetryText == null) {
        break missingId;
      }

      // Argument order matches the fields; the root cast needs a LinearLayout.
      return new SubscriptionErrorBinding((LinearLayout) rootView, errorLayout, errorText, loader,
          retryButton, tapToRetryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
