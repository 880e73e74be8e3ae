/*
 * Binds a vehicle message item. inflate creates rib_vehicle_message_item under parent without
 * attaching it, optionally adds it, and calls bind. bind requires the vehicle_messageTxt text view
 * under a LinearLayout root; a missing text view produces a NullPointerException naming its
 * resource.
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

public final class VehicleMessageItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final PorterRegularTextView vehicleMessage;

  public VehicleMessageItemBinding(@NonNull LinearLayout root,
      @NonNull PorterRegularTextView vehicleMessage) {
    this.root = root;
    this.vehicleMessage = vehicleMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VehicleMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // There is one required child, so the error path can only name vehicle_messageTxt.
    missingId: {
      id = AppResources.ViewIds.vehicle_messageTxt;
      PorterRegularTextView vehicleMessage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleMessage == null) {
        break missingId;
      }

      return new VehicleMessageItemBinding((LinearLayout) rootView, vehicleMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VehicleMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item view itself, which bind then casts to
    // LinearLayout; parent only supplies layout params here.
    View root = inflater.inflate(AppResources.LayoutIds.rib_vehicle_message_item, parent, false);
    // The view is added before bind checks it, so a failing bind leaves it already in parent. A
    // true flag also needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
