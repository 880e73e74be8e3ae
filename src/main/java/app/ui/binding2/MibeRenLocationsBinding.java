/*
 * Wraps a MibeRenLocationsView root together with its way-point row views and a nested
 * DropOffAddressBinding for an included layout. bind casts the root first, then looks up each
 * child by id. Once the included layout's container is found, it is handed to
 * DropOffAddressBinding.bind. bind throws naming the first absent id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.locations.MibeRenLocationsView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

/**
 * Binding for {@link MibeRenLocationsView}.
 */
public final class MibeRenLocationsBinding implements ViewBinding {
  @NonNull
  public final MibeRenLocationsView root;

  /**
   * Always the same object as root, because bind assigns both from the one rootView.
   */
  @NonNull
  public final MibeRenLocationsView locations;

  /**
   * Built from the view with id liveTripsPickupDropOffLyt, not from an id matching this field's
   * name.
   */
  @NonNull
  public final DropOffAddressBinding pickupDropOffLyt;

  @NonNull
  public final LinearLayout wayPointAllowedLyt;

  @NonNull
  public final AppCompatImageView wayPointCheckBox;

  @NonNull
  public final PorterRegularTextView wayPointTextView;

  @NonNull
  public final AppCompatImageView wayPointTick;

  public MibeRenLocationsBinding(@NonNull MibeRenLocationsView rootView,
      @NonNull MibeRenLocationsView locations, @NonNull DropOffAddressBinding pickupDropOffLyt,
      @NonNull LinearLayout wayPointAllowedLyt, @NonNull AppCompatImageView wayPointCheckBox,
      @NonNull PorterRegularTextView wayPointTextView, @NonNull AppCompatImageView wayPointTick) {
    this.root = rootView;
    this.locations = locations;
    this.pickupDropOffLyt = pickupDropOffLyt;
    this.wayPointAllowedLyt = wayPointAllowedLyt;
    this.wayPointCheckBox = wayPointCheckBox;
    this.wayPointTextView = wayPointTextView;
    this.wayPointTick = wayPointTick;
  }

  @Override
  @NonNull
  public MibeRenLocationsView getRoot() {
    return root;
  }

  @NonNull
  public static MibeRenLocationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // even when every child is present, and the later cast of rootView cannot fail.
      MibeRenLocationsView locations = (MibeRenLocationsView) rootView;

      id = AppResources.ViewIds.liveTripsPickupDropOffLyt;
      View liveTripsPickupDropOffLyt = ViewBindings.findChildViewById(rootView, id);
      if (liveTripsPickupDropOffLyt == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any failure from the nested bind passes straight out;
      // it runs before the way-point views are looked up.
      DropOffAddressBinding binding_pickupDropOffLyt = DropOffAddressBinding.bind( liveTripsPickupDropOffLyt);

      id = AppResources.ViewIds.wayPointAllowedLyt;
      LinearLayout wayPointAllowedLyt = ViewBindings.findChildViewById(rootView, id);
      if (wayPointAllowedLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.wayPointCheckBox;
      AppCompatImageView wayPointCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (wayPointCheckBox == null) {
        break missingId;
      }

      id = AppResources.ViewIds.wayPointTextView;
      PorterRegularTextView wayPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (wayPointTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.wayPointTick;
      AppCompatImageView wayPointTick = ViewBindings.findChildViewById(rootView, id);
      if (wayPointTick == null) {
        break missingId;
      }

      return new MibeRenLocationsBinding((MibeRenLocationsView) rootView, locations, binding_pickupDropOffLyt, wayPointAllowedLyt,
          wayPointCheckBox, wayPointTextView, wayPointTick);
    }
    // Reached only by a break, so id holds the id of a failed lookup; failures inside the nested
    // binding never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
