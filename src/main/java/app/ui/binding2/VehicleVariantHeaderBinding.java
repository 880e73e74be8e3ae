/*
 * Gives typed access to a header row under a ConstraintLayout root that holds a close icon and a
 * title text. bind looks up the two children in order and throws, naming the first one missing.
 * There is no inflate, so the caller supplies the tree.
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
 * A view binding class for the vehicle variant selection header.<br>
 */
public final class VehicleVariantHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final PorterSemiBoldTextView variantHeaderTitle;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public VehicleVariantHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton,
      @NonNull PorterSemiBoldTextView variantHeaderTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.variantHeaderTitle = variantHeaderTitle;
  }

  @NonNull
  public static VehicleVariantHeaderBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the throw can name the id that was not found.
    int id;
    missingId: {
    id = AppResources.ViewIds.closeVehicleVariantSelection;
    AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
    if (closeButton == null) {
      break missingId;
    }

    id = AppResources.ViewIds.variantHeaderTitle;
    PorterSemiBoldTextView variantHeaderTitle = ViewBindings.findChildViewById(rootView, id);
    if (variantHeaderTitle == null) {
      break missingId;
    }

    // The root must itself be a ConstraintLayout, or this cast throws.
    return new VehicleVariantHeaderBinding((ConstraintLayout) rootView, closeButton,
        variantHeaderTitle);
    }
    // For example, if the close icon is missing, the title is never looked up and the message
    // names the close icon's id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
