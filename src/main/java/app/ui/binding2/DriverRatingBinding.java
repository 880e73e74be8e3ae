/*
 * Holds references to the views of a driver rating layout: a name text, a vehicle icon, a rating
 * bar, and a vehicle-details row with its text. bind checks the five children by id one after
 * another. On the first one not found, it resolves that id to its resource name and throws a
 * NullPointerException. Otherwise it wraps rootView, cast to LinearLayout, with the found views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class DriverRatingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final PorterSemiBoldTextView driverNameText;

  @NonNull
  public final AppCompatImageView orderVehicleIcon;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout vehicleDetails;

  @NonNull
  public final PorterRegularTextView vehicleDetailsText;

  public DriverRatingBinding(@NonNull LinearLayout root,
      @NonNull PorterSemiBoldTextView driverNameText,
      @NonNull AppCompatImageView orderVehicleIcon, @NonNull RatingBar ratingBar,
      @NonNull LinearLayout vehicleDetails,
      @NonNull PorterRegularTextView vehicleDetailsText) {
    this.root = root;
    this.driverNameText = driverNameText;
    this.orderVehicleIcon = orderVehicleIcon;
    this.ratingBar = ratingBar;
    this.vehicleDetails = vehicleDetails;
    this.vehicleDetailsText = vehicleDetailsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DriverRatingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check leaves this block with id still set to the id just tried, so only the
    // first missing view is reported. For example, a layout lacking both ratedRatingBar and
    // vehicleDetails reports ratedRatingBar.
    missingId: {
      id = AppResources.ViewIds.driverNameTxt;
      PorterSemiBoldTextView driverNameText = ViewBindings.findChildViewById(rootView, id);
      if (driverNameText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orderVehicleIV;
      AppCompatImageView orderVehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderVehicleIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ratedRatingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleDetails;
      LinearLayout vehicleDetails = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetails == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleDetailsTxt;
      PorterRegularTextView vehicleDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailsText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; rootView itself becomes root and must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new DriverRatingBinding((LinearLayout) rootView, driverNameText, orderVehicleIcon,
          ratingBar, vehicleDetails, vehicleDetailsText);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message shows a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
