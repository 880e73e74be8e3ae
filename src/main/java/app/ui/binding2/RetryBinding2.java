/*
 * Wraps an inflated retry view and exposes its dismiss and retry buttons, loading animation, and
 * header and message texts. bind searches the root's children for eight ids in a fixed order.
 * Three of them, the two bottom sheet layouts and the illustration, are only checked for presence
 * and then dropped. The first id that yields null ends the search and becomes a
 * NullPointerException naming that resource; otherwise the root is cast to RetryView and the five
 * kept views go to the constructor.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.loggedin.retry.RetryView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import androidx.appcompat.widget.AppCompatImageView;

public final class RetryBinding2 implements ViewBinding {
  @NonNull
  public final RetryView rootView;

  @NonNull
  public final PorterSemiBoldButton dismissButton;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final PorterSemiBoldButton retryButton;

  @NonNull
  public final PorterBoldTextView retryHeaderText;

  @NonNull
  public final PorterRegularTextView retryMessageText;

  public RetryBinding2(@NonNull RetryView rootView,
      @NonNull PorterSemiBoldButton dismissButton, @NonNull LottieAnimationView loadingView,
      @NonNull PorterSemiBoldButton retryButton, @NonNull PorterBoldTextView retryHeaderText,
      @NonNull PorterRegularTextView retryMessageText) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.loadingView = loadingView;
    this.retryButton = retryButton;
    this.retryHeaderText = retryHeaderText;
    this.retryMessageText = retryMessageText;
  }

  @Override
  @NonNull
  public RetryView getRoot() {
    return rootView;
  }

  @NonNull
  public static RetryBinding2 bind(@NonNull View rootView) {
    // Reassigned before every lookup, so at the throw it holds exactly the id whose view was null.
    // For example, if dismissButton is absent, its name is reported even though the two layouts
    // before it were found.
    int id;
    missingId: {
      // bottomSheetContainer, bottomSheetLyt and ivIllustration have no field, yet these checks
      // still make bind throw when any of them is missing from the layout.
      id = AppResources.ViewIds.bottomSheetContainer;
      ConstraintLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomSheetLyt;
      ConstraintLayout bottomSheetLyt = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dismissButton;
      PorterSemiBoldButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivIllustration;
      AppCompatImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = AppResources.ViewIds.loadingView;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.retryBtn;
      PorterSemiBoldButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.retryHeaderTV;
      PorterBoldTextView retryHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (retryHeaderText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.retryMsgTV;
      PorterRegularTextView retryMessageText = ViewBindings.findChildViewById(rootView, id);
      if (retryMessageText == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups pass, so a wrong root type surfaces as
      // ClassCastException rather than as the missing id message.
      return new RetryBinding2((RetryView) rootView, dismissButton, loadingView, retryButton,
          retryHeaderText, retryMessageText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
