/*
 * Binds a ConstraintLayout root to a single text view. bind requires that text view and two image
 * views to be present but keeps only the text view, throwing a NullPointerException that names the
 * first missing ID.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class PickUpAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView pickUpAddress;

  public PickUpAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView pickUpAddress) {
    this.rootView = rootView;
    this.pickUpAddress = pickUpAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickUpAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pickUpAddress;
      PorterRegularTextView pickUpAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAddress == null) {
        break missingId;
      }

      // The arrow and dot images are checked only for presence; the constructor takes no argument
      // for them.
      id = R.id.pickUpArrowIV;
      AppCompatImageView pickUpArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (pickUpArrowIV == null) {
        break missingId;
      }

      id = R.id.pickUpDotIV;
      AppCompatImageView pickUpDotIV = ViewBindings.findChildViewById(rootView, id);
      if (pickUpDotIV == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type fails with ClassCastException only
      // after all three children were found.
      return new PickUpAddressBinding((ConstraintLayout) rootView, pickUpAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
