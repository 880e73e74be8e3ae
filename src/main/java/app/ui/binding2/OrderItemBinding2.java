/*
 * Gives typed access to an order row: a ConstraintLayout root with a timestamp, a service name and
 * three image views. bind resolves five children by id in a fixed order and builds the binding
 * only if all exist. Otherwise it throws naming the first id not found. There is no inflate, so
 * the caller supplies the root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class OrderItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView orderTimeStampTV;

  @NonNull
  public final AppCompatImageView orderVasIV;

  @NonNull
  public final AppCompatImageView orderVehicleIcon;

  @NonNull
  public final AppCompatImageView podOrCodIcon;

  @NonNull
  public final PorterSemiBoldTextView serviceNameTV;

  public OrderItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull PorterSemiBoldTextView orderTimeStampTV, @NonNull AppCompatImageView orderVasIV,
      @NonNull AppCompatImageView orderVehicleIcon, @NonNull AppCompatImageView podOrCodIcon,
      @NonNull PorterSemiBoldTextView serviceNameTV) {
    this.rootView = rootView;
    this.orderTimeStampTV = orderTimeStampTV;
    this.orderVasIV = orderVasIV;
    this.orderVehicleIcon = orderVehicleIcon;
    this.podOrCodIcon = podOrCodIcon;
    this.serviceNameTV = serviceNameTV;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout, which narrows the return type of
   * ViewBinding's getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If the vehicle icon and service name are both absent, the timestamp and VAS lookups succeed
    // and the vehicle icon check breaks. The exception then names the vehicle icon id, and the
    // service name is never searched.
    missingId: {
      id = AppResources.ViewIds.orderTimeStampTV;
      PorterSemiBoldTextView orderTimeStampTV = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeStampTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orderVasIV;
      AppCompatImageView orderVasIV = ViewBindings.findChildViewById(rootView, id);
      if (orderVasIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orderVehicleIcon;
      AppCompatImageView orderVehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderVehicleIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.podOrCodIcon;
      AppCompatImageView podOrCodIcon = ViewBindings.findChildViewById(rootView, id);
      if (podOrCodIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.serviceNameTV;
      PorterSemiBoldTextView serviceNameTV = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameTV == null) {
        break missingId;
      }

      // The cast happens only after all five children are found, so a non-ConstraintLayout root
      // fails here with ClassCastException.
      return new OrderItemBinding2((ConstraintLayout) rootView, orderTimeStampTV, orderVasIV,
          orderVehicleIcon, podOrCodIcon, serviceNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
