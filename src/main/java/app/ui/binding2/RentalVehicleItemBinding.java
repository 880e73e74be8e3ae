/*
 * Binds a vehicle item whose root is a LinearLayout. inflate creates the view from a fixed layout
 * resource, optionally attaches it to the parent, and calls bind. bind finds six child views by id
 * in order and throws a NullPointerException naming the first one absent. The root is stored
 * twice, as rootView and as rentalLyt.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class RentalVehicleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView vehicleRestrictedIcon;

  @NonNull
  public final PorterRegularTextView rentalEtaTxt;

  @NonNull
  public final AppCompatImageView rentalIsNewLyt;

  /**
   * bind passes the same cast root object for both this field and rootView.
   */
  @NonNull
  public final LinearLayout rentalLyt;

  @NonNull
  public final AppCompatImageView rentalVehicleIV;

  @NonNull
  public final AppCompatImageView rentalVehicleInfoIV;

  @NonNull
  public final PorterRegularTextView rentalVehicleName;

  public RentalVehicleItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView vehicleRestrictedIcon,
      @NonNull PorterRegularTextView rentalEtaTxt, @NonNull AppCompatImageView rentalIsNewLyt,
      @NonNull LinearLayout rentalLyt, @NonNull AppCompatImageView rentalVehicleIV,
      @NonNull AppCompatImageView rentalVehicleInfoIV,
      @NonNull PorterRegularTextView rentalVehicleName) {
    this.rootView = rootView;
    this.vehicleRestrictedIcon = vehicleRestrictedIcon;
    this.rentalEtaTxt = rentalEtaTxt;
    this.rentalIsNewLyt = rentalIsNewLyt;
    this.rentalLyt = rentalLyt;
    this.rentalVehicleIV = rentalVehicleIV;
    this.rentalVehicleInfoIV = rentalVehicleInfoIV;
    this.rentalVehicleName = rentalVehicleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so layout params come from parent while attachment is handled just
    // below.
    View root = inflater.inflate(AppResources.LayoutIds.rib_rental_vehicle_item, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the view has already been attached to parent.
    return bind(root);
  }

  @NonNull
  public static RentalVehicleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.ViewIds.isRestrictedRentalVehicleIV;
      AppCompatImageView vehicleRestrictedIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleRestrictedIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rental_etaTxt;
      PorterRegularTextView rentalEtaTxt = ViewBindings.findChildViewById(rootView, id);
      if (rentalEtaTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rental_isNewLyt;
      AppCompatImageView rentalIsNewLyt = ViewBindings.findChildViewById(rootView, id);
      if (rentalIsNewLyt == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById searches only below it.
      // The cast comes after three lookups, so it decides which error a wrongly typed root
      // produces. If, say, rental_etaTxt is also missing, a NullPointerException is thrown first.
      // With all three present, ClassCastException is thrown here.
      LinearLayout rentalLyt = (LinearLayout) rootView;

      id = AppResources.ViewIds.rental_vehicleIV;
      AppCompatImageView rentalVehicleIV = ViewBindings.findChildViewById(rootView, id);
      if (rentalVehicleIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rental_vehicleInfoIV;
      AppCompatImageView rentalVehicleInfoIV = ViewBindings.findChildViewById(rootView, id);
      if (rentalVehicleInfoIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rental_vehicleName;
      PorterRegularTextView rentalVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (rentalVehicleName == null) {
        break missingId;
      }

      // rentalLyt fills both the rootView and the rentalLyt parameters.
      return new RentalVehicleItemBinding(rentalLyt, vehicleRestrictedIcon, rentalEtaTxt,
          rentalIsNewLyt, rentalLyt, rentalVehicleIV, rentalVehicleInfoIV, rentalVehicleName);
    }
    // id holds the lookup that failed. For example, missing rental_vehicleInfoIV yields that
    // resource name even if rental_vehicleName is missing too, since checking stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
