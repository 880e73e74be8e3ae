/*
 * Binds nine views of a vehicle detail sheet onto a VehicleView: name text, vehicle and promo
 * images, a new-vehicle label, two lists, an OK button, the bottom sheet and the root. It releases
 * them on unbind. Binding happens only in the constructor, so source must already hold every id.
 * unbind clears the same fields and can run once; a second call throws IllegalStateException.
 */
package com.zenrevan.android.customerapp.loggedin.review.vehicle;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.imageview.AspectRatioImageView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class VehicleView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. After unbind it stays null, and it is never bound to
   * another view.
   */
  private VehicleView target;

  public VehicleView_ViewBinding(VehicleView target, View source) {
    this.target = target;

    // Several lookups ask for the app's own subclasses, such as PorterSemiBoldTextView and
    // AspectRatioImageView, not the base widgets. The layout must use those exact classes, or the
    // typed check throws.
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.vehicle_nameTxt, "field 'nameTxt'", PorterSemiBoldTextView.class);
    target.imgIV = Utils.findRequiredViewAsType(source, R.id.vehicle_imgIV, "field 'imgIV'", AppCompatImageView.class);
    target.isNewLyt = Utils.findRequiredViewAsType(source, R.id.vehicle_isNewLyt, "field 'isNewLyt'", PorterRegularTextView.class);
    target.promoIV = Utils.findRequiredViewAsType(source, R.id.vehicle_promoIV, "field 'promoIV'", AspectRatioImageView.class);
    // Details and messages are two separate RecyclerViews with their own ids. Only the views are
    // stored here; adapters are not set by this class.
    target.detailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.vehicle_detailsRecyclerView, "field 'detailsRecyclerView'", RecyclerView.class);
    target.messagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.vehicle_messagesRecyclerView, "field 'messagesRecyclerView'", RecyclerView.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.vehicle_okBtn, "field 'okBtn'", PorterSemiBoldButton.class);
    target.bottomSheetLyt = Utils.findRequiredViewAsType(source, R.id.vehicle_bottomSheetLyt, "field 'bottomSheetLyt'", LinearLayout.class);
    target.rootLyt = Utils.findRequiredViewAsType(source, R.id.vehicle_rootLyt, "field 'rootLyt'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    VehicleView target = this.target;
    // Throwing here rather than returning means a double unbind shows up at once, instead of
    // passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null drops the target's references to the views, so the views are no
    // longer held through this target after unbind.
    target.nameTxt = null;
    target.imgIV = null;
    target.isNewLyt = null;
    target.promoIV = null;
    target.detailsRecyclerView = null;
    target.messagesRecyclerView = null;
    target.okBtn = null;
    target.bottomSheetLyt = null;
    target.rootLyt = null;
  }
}
