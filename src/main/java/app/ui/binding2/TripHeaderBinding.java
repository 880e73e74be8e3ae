/*
 * Wraps a header with a back button and a title, rooted in a ConstraintLayout. bind looks up
 * backBtn and then titleTV, and stores both. A missing child throws a NullPointerException naming
 * its id, and getRoot returns the cast root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * ViewBinding for a header with a back button and a title.
 */
public final class TripHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final PorterSemiBoldTextView titleText;

  public TripHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull PorterSemiBoldTextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so a break reports the failed one. For example, if backBtn
    // exists but titleTV does not, the message names titleTV.
    missingId: {
      id = AppResources.ViewIds.backBtn;
      // The generic lookup takes this variable's type, so a non-image view under backBtn throws
      // ClassCastException instead of breaking out.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTV;
      PorterSemiBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new TripHeaderBinding((ConstraintLayout) rootView, backButton, titleText);
    }
    // Resources.getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
