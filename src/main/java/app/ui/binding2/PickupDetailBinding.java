/*
 * Binds one waypoint row from a live-trip location list, exposing its address, contact name and
 * number text views under a `RelativeLayout` root. `bind` also requires two inner `LinearLayout`s
 * to be present, although it does not keep them. `inflate` builds a detached row from the waypoint
 * layout, attaches it if asked, and passes it to `bind`.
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

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class PickupDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PorterRegularTextView address;

  @NonNull
  public final PorterRegularTextView contactName;

  @NonNull
  public final PorterRegularTextView number;

  public PickupDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull PorterRegularTextView address, @NonNull PorterRegularTextView contactName,
      @NonNull PorterRegularTextView number) {
    this.rootView = rootView;
    this.address = address;
    this.contactName = contactName;
    this.number = number;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The two layout containers are checked before the three text views. A row missing a container
   * therefore reports that container even if text views are also absent.
   */
  @NonNull
  public static PickupDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = AppResources.ViewIds.pickupDetailLYT;
      // Both `LinearLayout` lookups only gate success. Neither reference is passed to the
      // constructor.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickupIconLayout;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.waypointAddressTxt;
      PorterRegularTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = AppResources.ViewIds.waypointContactNameText;
      PorterRegularTextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.waypointNumberText;
      PorterRegularTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // The three fields come from waypoint ids, so a layout renaming `waypointAddressTxt` would
      // fail at the `address` lookup.
      return new PickupDetailBinding((RelativeLayout) rootView, address, contactName, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Fits adapter use: pass the parent with `false` and let the list attach the row. A `true` flag
   * needs a non-null parent, because `addView` is called on it directly.
   */
  @NonNull
  public static PickupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, so the returned view is always the row root that `bind`
    // expects to cast to `RelativeLayout`.
    View root = inflater.inflate(AppResources.LayoutIds.live_trip_locations_expanded_waypoint_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
