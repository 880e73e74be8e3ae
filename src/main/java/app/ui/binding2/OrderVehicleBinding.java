/*
 * Binds an order row holding a timestamp text, two images and a vehicle name text under a
 * ConstraintLayout root. bind looks the four children up in order and throws on the first missing
 * id. It then casts the root and passes everything to a constructor whose parameter order differs
 * from both the field order and the lookup order.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * ViewBinding for the order vehicle view.
 */
public final class OrderVehicleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView orderTimeStamp;

  @NonNull
  public final AppCompatImageView orderVasIndicator;

  @NonNull
  public final AppCompatImageView orderVehicleIcon;

  @NonNull
  public final PorterRegularTextView orderVehicleName;

  /**
   * Parameters run indicator, icon, root, name, timestamp, unlike the field order. Both images
   * share AppCompatImageView, so swapping the first two arguments compiles without complaint.
   */
  public OrderVehicleBinding(@NonNull AppCompatImageView orderVasIndicator,
      @NonNull AppCompatImageView orderVehicleIcon, @NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView orderVehicleName,
      @NonNull PorterSemiBoldTextView orderTimeStamp) {
    this.rootView = rootView;
    this.orderTimeStamp = orderTimeStamp;
    this.orderVasIndicator = orderVasIndicator;
    this.orderVehicleIcon = orderVehicleIcon;
    this.orderVehicleName = orderVehicleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderVehicleBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // orderTimeStamp is checked first though it comes last in the constructor, so with it and
      // orderVehicleName both missing the message names orderTimeStamp.
      id = AppResources.id.orderTimeStamp;
      PorterSemiBoldTextView orderTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeStamp == null) {
        break missingId;
      }

      id = AppResources.id.orderVasIndicator;
      AppCompatImageView orderVasIndicator = ViewBindings.findChildViewById(rootView, id);
      if (orderVasIndicator == null) {
        break missingId;
      }

      id = AppResources.id.orderVehicleIcon;
      AppCompatImageView orderVehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderVehicleIcon == null) {
        break missingId;
      }

      id = AppResources.id.orderVehicleName;
      PorterRegularTextView orderVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (orderVehicleName == null) {
        break missingId;
      }

      // Arguments are rearranged into the constructor's order here; the root cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new OrderVehicleBinding(orderVasIndicator, orderVehicleIcon,
          (ConstraintLayout) rootView, orderVehicleName, orderTimeStamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
