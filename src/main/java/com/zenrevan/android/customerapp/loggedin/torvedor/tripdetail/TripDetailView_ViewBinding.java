/*
 * Connects a TripDetailView to the views of an already inflated layout, then releases them. The
 * constructor looks up twenty view ids under source and stores each result straight into a field
 * of the target. unbind sets those same twenty fields back to null. The two lists must stay in
 * step, so a field added to the constructor also needs clearing in unbind. unbind may run only
 * once per binding.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;

public final class TripDetailView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind, and is null afterwards, which marks the binding as spent.
   */
  private TripDetailView target;

  /**
   * Each lookup throws if its id is absent under source, and the AsType variants also throw if the
   * view is not of the given class. A layout missing any one id therefore stops binding partway,
   * with some fields already set. The quoted string only names the field in that error message.
   */
  public TripDetailView_ViewBinding(TripDetailView target, View source) {
    this.target = target;

    // Fields bound with plain findRequiredView receive an untyped View, so the target must declare
    // them as View or a supertype.
    target.backBtn = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.rootLyt = Utils.findRequiredView(source, R.id.order_rootLyt, "field 'rootLyt'");
    target.rideImageView = Utils.findRequiredViewAsType(source, R.id.order_rideImage, "field 'rideImageView'", ImageView.class);
    target.pickupTimeTV = Utils.findRequiredViewAsType(source, R.id.pickupTimeTV, "field 'pickupTimeTV'", TextView.class);
    target.orderIdTV = Utils.findRequiredViewAsType(source, R.id.orderIdTV, "field 'orderIdTV'", TextView.class);
    target.cancelledLyt = Utils.findRequiredView(source, R.id.cancelledLyt, "field 'cancelledLyt'");
    target.fareTV = Utils.findRequiredViewAsType(source, R.id.orderFareTV, "field 'fareTV'", TextView.class);
    target.paidByTV = Utils.findRequiredViewAsType(source, R.id.paidByTV, "field 'paidByTV'", TextView.class);
    target.vehicleIV = Utils.findRequiredViewAsType(source, R.id.order_vehicleIV, "field 'vehicleIV'", AppCompatImageView.class);
    target.driverRatedLyt = Utils.findRequiredView(source, R.id.order_driverRatedLyt, "field 'driverRatedLyt'");
    target.rateDriverLyt = Utils.findRequiredView(source, R.id.order_rateDriverLyt, "field 'rateDriverLyt'");
    target.helperIncludedLyt = Utils.findRequiredView(source, R.id.order_helperIncludedLyt, "field 'helperIncludedLyt'");
    target.driverNameTxt = Utils.findRequiredViewAsType(source, R.id.order_driverNameTxt, "field 'driverNameTxt'", TextView.class);
    target.vehicleDetailsTxt = Utils.findRequiredViewAsType(source, R.id.order_vehicleDetailsTxt, "field 'vehicleDetailsTxt'", TextView.class);
    target.unratedRatingBar = Utils.findRequiredViewAsType(source, R.id.order_unrated_ratingBar, "field 'unratedRatingBar'", RatingBar.class);
    target.ratedRatingBar = Utils.findRequiredViewAsType(source, R.id.order_rated_ratingBar, "field 'ratedRatingBar'", RatingBar.class);
    target.breakupTable = Utils.findRequiredViewAsType(source, R.id.fare_breakup_table, "field 'breakupTable'", TableLayout.class);
    target.mailInvoiceBtn = Utils.findRequiredView(source, R.id.order_mailInvoiceBtn, "field 'mailInvoiceBtn'");
    target.vehicleDetails = Utils.findRequiredView(source, R.id.vehicleDetails, "field 'vehicleDetails'");
  }

  @Override
  public void unbind() {
    TripDetailView target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the target's references to the view tree, so the views can be
    // collected even if TripDetailView itself stays alive.
    target.backBtn = null;
    target.titleTxt = null;
    target.rootLyt = null;
    target.rideImageView = null;
    target.pickupTimeTV = null;
    target.orderIdTV = null;
    target.cancelledLyt = null;
    target.fareTV = null;
    target.paidByTV = null;
    target.vehicleIV = null;
    target.driverRatedLyt = null;
    target.rateDriverLyt = null;
    target.helperIncludedLyt = null;
    target.driverNameTxt = null;
    target.vehicleDetailsTxt = null;
    target.unratedRatingBar = null;
    target.ratedRatingBar = null;
    target.breakupTable = null;
    target.mailInvoiceBtn = null;
    target.vehicleDetails = null;
  }
}
