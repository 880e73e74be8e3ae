/*
 * Connects a RentalRateCardView's view fields to child views found by ID in a source view, and
 * later disconnects them. The constructor resolves six views and assigns them into the target's
 * fields. unbind clears those fields and the held target, and it works only once per binding.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental.ratecard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class RentalRateCardView_ViewBinding implements Unbinder {
  private RentalRateCardView target;

  @UiThread
  public RentalRateCardView_ViewBinding(RentalRateCardView target, View source) {
    this.target = target;

    // Each lookup throws if no view has the ID or if the view is not of the given class, and the
    // quoted field description is what the error message shows.
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.rental_rate_nameTxt, "field 'nameTxt'", PorterSemiBoldTextView.class);
    target.imgIV = Utils.findRequiredViewAsType(source, R.id.rental_rate_imgIV, "field 'imgIV'", AppCompatImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rental_rate_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.rental_rate_okBtn, "field 'okBtn'", PorterSemiBoldButton.class);
    target.bottomSheetLyt = Utils.findRequiredViewAsType(source, R.id.rental_rate_bottomSheetLyt, "field 'bottomSheetLyt'", LinearLayout.class);
    target.rootLyt = Utils.findRequiredViewAsType(source, R.id.rental_rate_rootLyt, "field 'rootLyt'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    RentalRateCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the reference is cleared first, any later unbind call fails at the check above.
    this.target = null;

    target.nameTxt = null;
    target.imgIV = null;
    target.recyclerView = null;
    target.okBtn = null;
    target.bottomSheetLyt = null;
    target.rootLyt = null;
  }
}
