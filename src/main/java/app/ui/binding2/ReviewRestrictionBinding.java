/*
 * Binds a FrameLayout root that holds the single text view named restrictionButton. bind looks up
 * that one child and returns the holder when it exists; otherwise it throws with the child's
 * resource name.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class ReviewRestrictionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PorterRegularTextView restrictionButton;

  public ReviewRestrictionBinding(@NonNull FrameLayout rootView,
      @NonNull PorterRegularTextView restrictionButton) {
    this.rootView = rootView;
    this.restrictionButton = restrictionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewRestrictionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, any exception from the missing-view path always names
      // reviewRestrictionButton.
      id = AppResources.ViewIds.reviewRestrictionButton;
      PorterRegularTextView restrictionButton = ViewBindings.findChildViewById(rootView, id);
      if (restrictionButton == null) {
        break missingId;
      }

      // The cast runs only after the child is found, so a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-view error.
      return new ReviewRestrictionBinding((FrameLayout) rootView, restrictionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
