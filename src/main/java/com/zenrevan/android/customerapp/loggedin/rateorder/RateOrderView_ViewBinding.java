/*
 * Binds twenty-four views under a source view to a RateOrderView: the root and bottom sheet
 * layouts, the skip button, the trip address, the payment panels and texts, driver feedback with
 * the rating bar and rating options list, the comment box and the submit button. No click
 * listeners are set here, so the binding holds nothing beyond the target reference, and unbind
 * only has to null each field. unbind copies the target to a local and clears its own reference so
 * a second call throws. It then nulls the twenty-four fields in the order they were assigned.
 */
package com.zenrevan.android.customerapp.loggedin.rateorder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class RateOrderView_ViewBinding implements Unbinder {
  private RateOrderView target;

  public RateOrderView_ViewBinding(RateOrderView target, View source) {
    this.target = target;

    // Each typed lookup throws at construction if the id is absent under source or the found view
    // is not of the named class. The string names the field in that error.
    target.rootLyt = Utils.findRequiredViewAsType(source, R.id.rateOrder_rootLyt, "field 'rootLyt'", CoordinatorLayout.class);
    target.bottomSheetLyt = Utils.findRequiredViewAsType(source, R.id.rateOrder_bottomSheetLyt, "field 'bottomSheetLyt'", FrameLayout.class);
    target.skipBtn = Utils.findRequiredViewAsType(source, R.id.rateOrder_skipBtn, "field 'skipBtn'", PorterRegularTextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.toAddressText = Utils.findRequiredViewAsType(source, R.id.toAddressText, "field 'toAddressText'", TextView.class);
    // These four payment panels use findRequiredView and receive a plain View, so only the
    // presence of the id is checked, not the view's class.
    target.cashPayableLyt = Utils.findRequiredView(source, R.id.cashPayableLyt, "field 'cashPayableLyt'");
    // The field and id names differ here, and again at commentET and submitBtn. The id is what
    // must exist in the layout.
    target.amountToBePaidText = Utils.findRequiredViewAsType(source, R.id.amountToBePaid, "field 'amountToBePaidText'", TextView.class);
    target.cashPayableText = Utils.findRequiredViewAsType(source, R.id.cashPayableText, "field 'cashPayableText'", TextView.class);
    target.payingInText = Utils.findRequiredViewAsType(source, R.id.payingInText, "field 'payingInText'", TextView.class);
    target.paymentModeText = Utils.findRequiredViewAsType(source, R.id.paymentModeText, "field 'paymentModeText'", TextView.class);
    target.payOnlineLYT = Utils.findRequiredView(source, R.id.payOnlineLYT, "field 'payOnlineLYT'");
    target.payOnlineButton = Utils.findRequiredViewAsType(source, R.id.payOnlineButton, "field 'payOnlineButton'", TextView.class);
    target.paymentFailedLYT = Utils.findRequiredView(source, R.id.paymentFailedLYT, "field 'paymentFailedLYT'");
    target.paymentCompleteLyt = Utils.findRequiredView(source, R.id.paymentCompleteLyt, "field 'paymentCompleteLyt'");
    target.paymentCompleteText = Utils.findRequiredViewAsType(source, R.id.paymentCompleteText, "field 'paymentCompleteText'", TextView.class);
    target.driverFeedbackText = Utils.findRequiredViewAsType(source, R.id.driverFeedbackText, "field 'driverFeedbackText'", TextView.class);
    target.driverNameText = Utils.findRequiredViewAsType(source, R.id.driverNameText, "field 'driverNameText'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.ratingErrorText = Utils.findRequiredViewAsType(source, R.id.ratingErrorText, "field 'ratingErrorText'", TextView.class);
    target.ratingOptionsLyt = Utils.findRequiredViewAsType(source, R.id.ratingOptionsLyt, "field 'ratingOptionsLyt'", LinearLayout.class);
    target.ratingOptionsTitle = Utils.findRequiredViewAsType(source, R.id.ratingOptionsTitle, "field 'ratingOptionsTitle'", TextView.class);
    // ratingOptionsRV is only looked up here; this binding sets neither its adapter nor its layout
    // manager.
    target.ratingOptionsRV = Utils.findRequiredViewAsType(source, R.id.ratingOptionsRV, "field 'ratingOptionsRV'", RecyclerView.class);
    target.commentET = Utils.findRequiredViewAsType(source, R.id.commentEditText, "field 'commentET'", PorterRegularEditText.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.doneButton, "field 'submitBtn'", PorterSemiBoldButton.class);
  }

  @Override
  public void unbind() {
    RateOrderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before touching the fields makes the guard above reject any later unbind
    // call.
    this.target = null;

    target.rootLyt = null;
    target.bottomSheetLyt = null;
    target.skipBtn = null;
    target.titleText = null;
    target.toAddressText = null;
    target.cashPayableLyt = null;
    target.amountToBePaidText = null;
    target.cashPayableText = null;
    target.payingInText = null;
    target.paymentModeText = null;
    target.payOnlineLYT = null;
    target.payOnlineButton = null;
    target.paymentFailedLYT = null;
    target.paymentCompleteLyt = null;
    target.paymentCompleteText = null;
    target.driverFeedbackText = null;
    target.driverNameText = null;
    target.ratingBar = null;
    target.ratingErrorText = null;
    target.ratingOptionsLyt = null;
    target.ratingOptionsTitle = null;
    target.ratingOptionsRV = null;
    target.commentET = null;
    // Each field assigned in the constructor must be cleared here too, or the view stays reachable
    // from the target after unbind.
    target.submitBtn = null;
  }
}
