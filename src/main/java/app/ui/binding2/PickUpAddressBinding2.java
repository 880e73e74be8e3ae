/*
 * Wraps a pickup address row whose root is a ConstraintLayout. bind requires the pickUpAddress
 * text view and the pickUpDotIV image, in that order, but keeps only the text as address. A
 * missing child throws a NullPointerException naming its id, and getRoot returns the cast root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

/**
 * ViewBinding for pickup address.
 */
public final class PickUpAddressBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView address;

  public PickUpAddressBinding2(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView address) {
    this.rootView = rootView;
    this.address = address;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickUpAddressBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // pickUpAddress is checked first, so when both children are absent the message names
    // pickUpAddress.
    missingId: {
      id = AppResources.ViewIds.pickUpAddress;
      PorterRegularTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickUpDotIV;
      // Required for bind to succeed, though no field keeps the dot image.
      AppCompatImageView pickUpDotIV = ViewBindings.findChildViewById(rootView, id);
      if (pickUpDotIV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PickUpAddressBinding2((ConstraintLayout) rootView, address);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
