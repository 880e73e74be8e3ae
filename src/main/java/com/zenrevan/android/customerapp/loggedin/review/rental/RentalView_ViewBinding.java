/*
 * Looks up four views by resource id inside a source view and stores them in a RentalView's
 * fields, then sets those fields back to null when unbind is called. unbind works once per
 * binding, because a second call finds the target already cleared and throws
 * IllegalStateException.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;

public final class RentalView_ViewBinding implements Unbinder {
  private RentalView target;

  public RentalView_ViewBinding(RentalView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found is not of the given
    // class. The quoted string only names the field in that error.
    target.vehicleRV = Utils.findRequiredViewAsType(source, R.id.rental_vehicleRV, "field 'vehicleRV'", RecyclerView.class);
    target.packagesRV = Utils.findRequiredViewAsType(source, R.id.rental_packagesRV, "field 'packagesRV'", RecyclerView.class);
    target.rateCardMsgLyt = Utils.findRequiredViewAsType(source, R.id.rental_rateCardMsgLyt, "field 'rateCardMsgLyt'", FrameLayout.class);
    target.descriptionTxt = Utils.findRequiredViewAsType(source, R.id.rental_descriptionTxt, "field 'descriptionTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    RentalView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vehicleRV = null;
    target.packagesRV = null;
    target.rateCardMsgLyt = null;
    target.descriptionTxt = null;
  }
}
