/*
 * Collects the views of a driver and vehicle details row: a call button, driver name, vehicle
 * icon, vehicle number and vehicle type. bind looks up seven children by id in order. Two of them,
 * driverDetailsLyt and vehicleDetailsLyt, are only checked for presence and not kept. The first
 * missing id ends the search and is reported through a NullPointerException carrying its resource
 * name. When all are found, rootView (cast to RelativeLayout) and five of the children go into the
 * constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class DriverVehicleDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatImageButton callIcon;

  @NonNull
  public final PorterRegularTextView driverNameText;

  @NonNull
  public final AppCompatImageView vehicleIcon;

  @NonNull
  public final PorterSemiBoldTextView vehicleNumberText;

  @NonNull
  public final PorterRegularTextView vehicleTypeText;

  public DriverVehicleDetailsBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatImageButton callIcon, @NonNull PorterRegularTextView driverNameText,
      @NonNull AppCompatImageView vehicleIcon,
      @NonNull PorterSemiBoldTextView vehicleNumberText,
      @NonNull PorterRegularTextView vehicleTypeText) {
    this.root = root;
    this.callIcon = callIcon;
    this.driverNameText = driverNameText;
    this.vehicleIcon = vehicleIcon;
    this.vehicleNumberText = vehicleNumberText;
    this.vehicleTypeText = vehicleTypeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DriverVehicleDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which id is reported when several are missing, since the
    // block is left at the first null.
    missingId: {
      id = AppResources.ViewIds.callIcon;
      AppCompatImageButton callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.driverDetailsLyt;
      // Required for bind to succeed but dropped afterwards; no field keeps this container.
      LinearLayout driverDetailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (driverDetailsLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.driverNameTV;
      PorterRegularTextView driverNameText = ViewBindings.findChildViewById(rootView, id);
      if (driverNameText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleDetailsLyt;
      // As with driverDetailsLyt, a null here fails bind even though the view is not stored.
      LinearLayout vehicleDetailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailsLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleIcon;
      AppCompatImageView vehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleNumberTextView;
      PorterSemiBoldTextView vehicleNumberText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleTypeTV;
      PorterRegularTextView vehicleTypeText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeText == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout here; a different root type throws ClassCastException
      // rather than the missing-view error.
      return new DriverVehicleDetailsBinding((RelativeLayout) rootView, callIcon, driverNameText,
          vehicleIcon, vehicleNumberText, vehicleTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
