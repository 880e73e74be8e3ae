/*
 * Binds a frame layout that shows a review-restricted error message. bind finds the one message
 * text view by id and pairs it with rootView cast to FrameLayout. When the text view is missing,
 * it throws a NullPointerException with the id's resource name.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class ReviewRestrictedErrorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final PorterRegularTextView errorMessage;

  public ReviewRestrictedErrorBinding(@NonNull FrameLayout root,
      @NonNull PorterRegularTextView errorMessage) {
    this.root = root;
    this.errorMessage = errorMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReviewRestrictedErrorBinding bind(@NonNull View rootView) {
    int id;
    // Only reviewRestrictedErrorMessageTV is required, so it is the only id the error path can
    // report.
    missingId: {
      id = AppResources.ViewIds.reviewRestrictedErrorMessageTV;
      PorterRegularTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws ClassCastException.
      return new ReviewRestrictedErrorBinding((FrameLayout) rootView, errorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
