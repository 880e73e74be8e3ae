/*
 * Binds the header text and the vehicle RecyclerView of a VehicleCarouselView from a source view,
 * and clears both on unbind.
 */
package com.zenrevan.android.customerapp.loggedin.review.vehicles;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class VehicleCarouselView_ViewBinding implements Unbinder {
  private VehicleCarouselView target;

  public VehicleCarouselView_ViewBinding(VehicleCarouselView target, View source) {
    this.target = target;

    target.headerMessageTxt = Utils.findRequiredViewAsType(source, R.id.review_carousel_headerTxt, "field 'headerMessageTxt'", PorterSemiBoldTextView.class);
    // The list is only stored here. Its adapter and layout manager are left for the target to set.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.review_vehicleRV, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VehicleCarouselView target = this.target;
    // Guards against a second unbind. The target has already been set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerMessageTxt = null;
    target.recyclerView = null;
  }
}
