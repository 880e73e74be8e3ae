/*
 * Binds eight views of a PaymentConfirmView found under source: title and subtitle texts, a Paytm
 * and a cash choice each bound as a LinearLayout plus a separate label, the bottom sheet and the
 * root coordinator. unbind drops the held target and nulls the eight fields, throwing on a repeat
 * call.
 */
package com.zenrevan.android.customerapp.loggedin.review.paymentconfirm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class PaymentConfirmView_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which checks it to refuse a second call.
   */
  private PaymentConfirmView target;

  public PaymentConfirmView_ViewBinding(PaymentConfirmView target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.paymentConfirm_titleTxt, "field 'titleTxt'", PorterSemiBoldTextView.class);
    target.subtitleTxt = Utils.findRequiredViewAsType(source, R.id.paymentConfirm_subtitleTxt, "field 'subtitleTxt'", PorterRegularTextView.class);
    target.paytmBtnTxt = Utils.findRequiredViewAsType(source, R.id.paymentConfirm_paytmBtnTxt, "field 'paytmBtnTxt'", PorterSemiBoldTextView.class);
    // The Paytm choice's clickable layout and its label text are separate fields, and the cash
    // pair below follows the same split.
    target.paytmBtn = Utils.findRequiredViewAsType(source, R.id.paymentConfirm_paytmBtn, "field 'paytmBtn'", LinearLayout.class);
    target.cashBtnTxt = Utils.findRequiredViewAsType(source, R.id.paymentConfirm_cashBtnTxt, "field 'cashBtnTxt'", PorterSemiBoldTextView.class);
    target.cashBtn = Utils.findRequiredViewAsType(source, R.id.paymentConfirm_cashBtn, "field 'cashBtn'", LinearLayout.class);
    target.bottomSheetLyt = Utils.findRequiredViewAsType(source, R.id.paymentConfirm_bottomSheetLyt, "field 'bottomSheetLyt'", LinearLayout.class);
    // If any earlier lookup throws, the root and bottom sheet are left unassigned, because the
    // fields are set in this order.
    target.rootLyt = Utils.findRequiredViewAsType(source, R.id.paymentConfirm_rootLyt, "field 'rootLyt'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    PaymentConfirmView target = this.target;
    // Throws IllegalStateException when unbind has already run, since target is then null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the PaymentConfirmView no longer refers to any of the eight bound
    // views.
    target.titleTxt = null;
    target.subtitleTxt = null;
    target.paytmBtnTxt = null;
    target.paytmBtn = null;
    target.cashBtnTxt = null;
    target.cashBtn = null;
    target.bottomSheetLyt = null;
    target.rootLyt = null;
  }
}
