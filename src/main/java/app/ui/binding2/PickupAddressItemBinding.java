/*
 * Wraps an inflated layout with a RelativeLayout root and exposes two text views. inflate creates
 * the view from a fixed layout resource, optionally attaches it, then hands it to bind. bind
 * checks four children by id and fails on the first one missing; only the two text views end up in
 * fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binding.AppResources.LayoutIds;
import binding.AppResources.ViewIds;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class PickupAddressItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PorterRegularTextView pickupAddressTxt;

  @NonNull
  public final PorterRegularTextView pickupContactNameText;

  public PickupAddressItemBinding(@NonNull RelativeLayout rootView,
      @NonNull PorterRegularTextView pickupAddressTxt,
      @NonNull PorterRegularTextView pickupContactNameText) {
    this.rootView = rootView;
    this.pickupAddressTxt = pickupAddressTxt;
    this.pickupContactNameText = pickupContactNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root, while
    // attaching stays under this method's control in the next step.
    View root = inflater.inflate(LayoutIds.live_trip_locations_expanded_pick_up_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it; with
    // false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static PickupAddressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.pickupAddressTxt;
      PorterRegularTextView pickupAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddressTxt == null) {
        break missingId;
      }

      id = ViewIds.pickupContactNameText;
      PorterRegularTextView pickupContactNameText = ViewBindings.findChildViewById(rootView, id);
      if (pickupContactNameText == null) {
        break missingId;
      }

      // This layout and the next are required for bind to succeed but are not kept in fields.
      id = ViewIds.pickupDetailLYT;
      LinearLayout pickupDetailLYT = ViewBindings.findChildViewById(rootView, id);
      if (pickupDetailLYT == null) {
        break missingId;
      }

      id = ViewIds.pickupIconLayout;
      LinearLayout pickupIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupIconLayout == null) {
        break missingId;
      }

      return new PickupAddressItemBinding((RelativeLayout) rootView, pickupAddressTxt,
          pickupContactNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
