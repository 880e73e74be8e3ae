/*
 * Binds an inflated linear layout that holds a Lottie loading animation, an error icon and an
 * error text, and keeps typed references to all three. bind searches for each child by id in turn
 * and throws a NullPointerException naming the first one that is absent, so a caller gets either a
 * complete binding or none.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final AppCompatImageView primaryErrorIcon;

  @NonNull
  public final PorterSemiBoldTextView primaryErrorText;

  public LoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loadingView, @NonNull AppCompatImageView primaryErrorIcon,
      @NonNull PorterSemiBoldTextView primaryErrorText) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.primaryErrorIcon = primaryErrorIcon;
    this.primaryErrorText = primaryErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.loadingView;
      // The found view is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException instead of producing null.
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.primaryErrorIcon;
      AppCompatImageView primaryErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (primaryErrorIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.primaryErrorText;
      PorterSemiBoldTextView primaryErrorText = ViewBindings.findChildViewById(rootView, id);
      if (primaryErrorText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new LoadingViewBinding((LinearLayout) rootView, loadingView, primaryErrorIcon,
          primaryErrorText);
    }
    // Reached only through a break. id then holds the lookup that failed, and getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
