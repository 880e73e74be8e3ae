/*
 * Binds a layout with a LinearLayout root and two required text views. The class also offers an
 * inflate helper that builds the view tree from trip_detail_waypoint_address and then runs bind on
 * it. Callers can either inflate through this class or pass an already inflated view to bind, and
 * both paths end in the same two lookups.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class WaypointBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterRegularTextView waypointAddress;

  @NonNull
  public final PorterRegularTextView waypointNumber;

  public WaypointBinding(@NonNull LinearLayout rootView, @NonNull PorterRegularTextView waypointAddress,
      @NonNull PorterRegularTextView waypointNumber) {
    this.rootView = rootView;
    this.waypointAddress = waypointAddress;
    this.waypointNumber = waypointNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaypointBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = AppResources.ViewIds.waypointAddress;
      PorterRegularTextView waypointAddress = ViewBindings.findChildViewById(rootView, id);
      if (waypointAddress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.waypointNumber;
      PorterRegularTextView waypointNumber = ViewBindings.findChildViewById(rootView, id);
      if (waypointNumber == null) {
        break missingId;
      }

      return new WaypointBinding((LinearLayout) rootView, waypointAddress, waypointNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to create the layout parameters, and the
    // root is added by hand afterwards. As a result, bind always receives the inflated layout's
    // own root rather than the parent.
    View root = inflater.inflate(AppResources.LayoutIds.trip_detail_waypoint_address, parent, false);
    // attachToParent true needs a non-null parent. With a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
