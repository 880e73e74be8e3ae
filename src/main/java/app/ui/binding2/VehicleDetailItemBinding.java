/*
 * Binds a LinearLayout row with a title text and a value text. inflate builds the row from its
 * layout resource, optionally adds it to a parent and passes it to bind. bind finds both children
 * by id and throws a NullPointerException naming the first one missing.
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

public final class VehicleDetailItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterRegularTextView vehicleDetailTitleTxt;

  @NonNull
  public final PorterRegularTextView vehicleDetailValueTxt;

  /**
   * Assigns the references without checks; bind calls it only after both lookups succeeded.
   */
  public VehicleDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull PorterRegularTextView vehicleDetailTitleTxt,
      @NonNull PorterRegularTextView vehicleDetailValueTxt) {
    this.rootView = rootView;
    this.vehicleDetailTitleTxt = vehicleDetailTitleTxt;
    this.vehicleDetailValueTxt = vehicleDetailValueTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleDetailItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = AppResources.ViewIds.vehicle_detailTitleTxt;
      PorterRegularTextView vehicleDetailTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailTitleTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicle_detailValueTxt;
      PorterRegularTextView vehicleDetailValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailValueTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after both children were
      // found.
      return new VehicleDetailItemBinding((LinearLayout) rootView, vehicleDetailTitleTxt,
          vehicleDetailValueTxt);
    }
    // id still holds the lookup that failed: if the title view exists but the value view does not,
    // the message names the value view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VehicleDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new row itself, not the parent, while the
    // parent still shapes its layout params.
    View root = inflater.inflate(AppResources.LayoutIds.rib_vehicle_detail_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return VehicleDetailItemBinding.bind(root);
  }
}
