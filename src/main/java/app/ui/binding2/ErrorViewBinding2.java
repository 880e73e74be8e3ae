/*
 * Wraps an error layout whose root is the custom RootView. bind finds the close icon, error text,
 * error view and root container beneath that root and returns them together. If any one is absent,
 * it throws with the resource name of the first one missing.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.rootv2.RootView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ErrorViewBinding2 implements ViewBinding {
  @NonNull
  public final RootView rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final PorterSemiBoldTextView errorText;

  @NonNull
  public final RelativeLayout errorView;

  @NonNull
  public final FrameLayout rootContainer;

  /**
   * Keeps the references as passed and checks none of them for null.
   */
  public ErrorViewBinding2(@NonNull RootView rootView, @NonNull ImageView closeIcon,
      @NonNull PorterSemiBoldTextView errorText, @NonNull RelativeLayout errorView,
      @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.errorText = errorText;
    this.errorView = errorView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RootView getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.ViewIds.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.errorText;
      PorterSemiBoldTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.errorView;
      RelativeLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // rootContainer is a child found by id, not the root itself; the root is a separate view of
      // type RootView.
      id = AppResources.ViewIds.rootContainer;
      FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the inflated root is not a RootView, even if every
      // child was found.
      return new ErrorViewBinding2((RootView) rootView, closeIcon, errorText, errorView,
          rootContainer);
    }
    // Lookups run in order and stop at the first miss, so a layout missing both closeIcon and
    // errorText reports only closeIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
