/*
 * Wraps an inflated order row so callers reach its time stamp, vehicle name, vehicle icon and
 * indicator image through typed final fields instead of repeated id lookups. The static bind finds
 * each child view by id under the given root. It builds the binding only when all four exist,
 * treating the root itself as the ConstraintLayout that getRoot returns. A missing child stops
 * construction with a NullPointerException naming that view's resource.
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

public final class OrderItemBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PorterRegularTextView orderTimeStamp;

  @NonNull
  public final AppCompatImageView orderVasIndicator;

  @NonNull
  public final AppCompatImageView orderVehicleIcon;

  @NonNull
  public final PorterSemiBoldTextView orderVehicleName;

  /**
   * The two image views come before the root in this parameter list, unlike the field order, so a
   * direct caller must pass its arguments in this order.
   */
  public OrderItemBinding3(@NonNull AppCompatImageView orderVasIndicator,
      @NonNull AppCompatImageView orderVehicleIcon, @NonNull ConstraintLayout rootLayout,
      @NonNull PorterRegularTextView orderTimeStamp,
      @NonNull PorterSemiBoldTextView orderVehicleName) {
    this.rootLayout = rootLayout;
    this.orderTimeStamp = orderTimeStamp;
    this.orderVasIndicator = orderVasIndicator;
    this.orderVehicleIcon = orderVehicleIcon;
    this.orderVehicleName = orderVehicleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OrderItemBinding3 bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.id.orderTimeStamp;
      PorterRegularTextView orderTimeStamp = ViewBindings.findChildViewById(rootView, id);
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
      PorterSemiBoldTextView orderVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (orderVehicleName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // a ClassCastException instead of the missing-view error.
      return new OrderItemBinding3(orderVasIndicator, orderVehicleIcon, (ConstraintLayout) rootView,
          orderTimeStamp, orderVehicleName);
    }
    // getResourceName turns the numeric id into its package:id/entry name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
