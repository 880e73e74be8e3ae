/*
 * Resolves the header and detail children of a ConstraintLayout and holds them beside the root: a
 * close icon, a title, and capacity and dimension texts. bind checks six IDs in order, including a
 * separator and a details container that must exist but are not kept. It constructs the object
 * only when all are present; otherwise it throws NullPointerException naming the first absent
 * resource.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class VehicleVariantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final PorterBoldTextView variantHeaderTitle;

  @NonNull
  public final PorterSemiBoldTextView vehicleCapacityText;

  @NonNull
  public final PorterSemiBoldTextView vehicleDimensionText;

  /**
   * Only assigns the root and four children; bind is what checks they exist and have the right
   * types.
   */
  public VehicleVariantBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull PorterBoldTextView variantHeaderTitle,
      @NonNull PorterSemiBoldTextView vehicleCapacityText,
      @NonNull PorterSemiBoldTextView vehicleDimensionText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.variantHeaderTitle = variantHeaderTitle;
    this.vehicleCapacityText = vehicleCapacityText;
    this.vehicleDimensionText = vehicleDimensionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleVariantBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out keeps id at the failed lookup, which the code after the block turns into the
    // error message.
    missingId: {
      // closeIcon is found under closeVariantSelection; the Tv and TV IDs below map to Title and
      // Text fields.
      id = AppResources.ViewIds.closeVariantSelection;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The separator and, further down, vehicleDetailsContainer are required only to be present.
      id = AppResources.ViewIds.separator;
      AppCompatImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.variantHeaderTitleTv;
      PorterBoldTextView variantHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (variantHeaderTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleCapacityTV;
      PorterSemiBoldTextView vehicleCapacityText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCapacityText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleDetailsContainer;
      LinearLayout vehicleDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailsContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleDimensionTV;
      PorterSemiBoldTextView vehicleDimensionText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDimensionText == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; otherwise ClassCastException is
      // thrown.
      return new VehicleVariantBinding((ConstraintLayout) rootView, closeIcon, variantHeaderTitle,
          vehicleCapacityText, vehicleDimensionText);
    }
    // getResourceName gives the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
