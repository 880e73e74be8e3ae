/*
 * Binds a pickup address row: a RelativeLayout root holding the address text, an icon view and a
 * view for vertical dash lines. inflate creates the row from its layout and passes it to bind.
 * bind requires all three children and throws, naming the first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class TripDetailPickupAddressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PorterRegularTextView pickupAddressText;

  @NonNull
  public final View pickupIcon;

  @NonNull
  public final View pickupVerticalDashLines;

  /**
   * The parameter order is icon, dash lines, root, then text, which differs from the field order.
   * bind follows it, and direct callers must too, because the two plain View parameters can be
   * swapped without a compile error.
   */
  public TripDetailPickupAddressBinding(@NonNull View pickupIcon,
      @NonNull View pickupVerticalDashLines, @NonNull RelativeLayout rootView,
      @NonNull PorterRegularTextView pickupAddressText) {
    this.rootView = rootView;
    this.pickupAddressText = pickupAddressText;
    this.pickupIcon = pickupIcon;
    this.pickupVerticalDashLines = pickupVerticalDashLines;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDetailPickupAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.pickupAddress;
      PorterRegularTextView pickupAddressText = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddressText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickup_icon;
      // The icon and dash lines are typed only as View, so a view of any class carrying these ids
      // satisfies bind.
      View pickupIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickupIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickupVerticalDashLines;
      View pickupVerticalDashLines = ViewBindings.findChildViewById(rootView, id);
      if (pickupVerticalDashLines == null) {
        break missingId;
      }

      return new TripDetailPickupAddressBinding(pickupIcon, pickupVerticalDashLines,
          (RelativeLayout) rootView, pickupAddressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TripDetailPickupAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params apply. Attaching happens below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(AppResources.LayoutIds.trip_detail_pickup_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
