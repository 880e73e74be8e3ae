/*
 * Binds fifteen controls of a PaymentModeView to views under source. A credits block has a title,
 * a text and add, apply and remove actions, and a Paytm block has a text, link-wallet and
 * add-money actions, a radio image and its row. The rest are a cash radio image and its row, a
 * done button, the bottom sheet and the root coordinator. Every lookup is required, so the layout
 * must hold all fifteen ids with classes matching those given. unbind releases the target and
 * nulls all fifteen fields, and may be called only once.
 */
package com.zenrevan.android.customerapp.loggedin.review.payment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class PaymentModeView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to reject a repeat call.
   */
  private PaymentModeView target;

  public PaymentModeView_ViewBinding(PaymentModeView target, View source) {
    this.target = target;

    target.creditsTitle = Utils.findRequiredViewAsType(source, R.id.paymentMode_creditsTitle, "field 'creditsTitle'", PorterSemiBoldTextView.class);
    target.creditsText = Utils.findRequiredViewAsType(source, R.id.paymentMode_creditsText, "field 'creditsText'", PorterRegularTextView.class);
    // The three credit actions, like the two Paytm actions below, are bound as
    // PorterSemiBoldTextView rather than a button class, so the layout must declare them with that
    // class or a subclass.
    target.addCreditsBtn = Utils.findRequiredViewAsType(source, R.id.paymentMode_addCreditsBtn, "field 'addCreditsBtn'", PorterSemiBoldTextView.class);
    target.creditsApplyBtn = Utils.findRequiredViewAsType(source, R.id.paymentMode_creditsApplyBtn, "field 'creditsApplyBtn'", PorterSemiBoldTextView.class);
    target.creditsRemoveBtn = Utils.findRequiredViewAsType(source, R.id.paymentMode_creditsRemoveBtn, "field 'creditsRemoveBtn'", PorterSemiBoldTextView.class);
    target.paytmText = Utils.findRequiredViewAsType(source, R.id.paymentMode_paytmText, "field 'paytmText'", PorterRegularTextView.class);
    target.paytmLinkWalletBtn = Utils.findRequiredViewAsType(source, R.id.paymentMode_paytmLinkWalletBtn, "field 'paytmLinkWalletBtn'", PorterSemiBoldTextView.class);
    target.paytmAddMoneyBtn = Utils.findRequiredViewAsType(source, R.id.paymentMode_paytmAddMoneyBtn, "field 'paytmAddMoneyBtn'", PorterSemiBoldTextView.class);
    // The Paytm and cash choices each bind a radio image and its row layout as two separate
    // fields.
    target.paytmRadioIV = Utils.findRequiredViewAsType(source, R.id.paymentMode_paytmRadioIV, "field 'paytmRadioIV'", AppCompatImageView.class);
    target.paytmLyt = Utils.findRequiredViewAsType(source, R.id.paymentMode_paytmLyt, "field 'paytmLyt'", LinearLayout.class);
    target.cashRadioIV = Utils.findRequiredViewAsType(source, R.id.paymentMode_cashRadioIV, "field 'cashRadioIV'", AppCompatImageView.class);
    target.cashLyt = Utils.findRequiredViewAsType(source, R.id.paymentMode_cashLyt, "field 'cashLyt'", LinearLayout.class);
    target.doneBtn = Utils.findRequiredViewAsType(source, R.id.paymentMode_doneBtn, "field 'doneBtn'", PorterSemiBoldButton.class);
    target.bottomSheetLyt = Utils.findRequiredViewAsType(source, R.id.paymentMode_bottomSheetLyt, "field 'bottomSheetLyt'", LinearLayout.class);
    // Bound last, so a missing or mistyped id earlier in the list throws before the bottom sheet
    // and root are assigned.
    target.rootLyt = Utils.findRequiredViewAsType(source, R.id.paymentMode_rootLyt, "field 'rootLyt'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    PaymentModeView target = this.target;
    // A null target means the fields were already cleared, and the call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is a plain assignment, so the order of clearing carries no dependency.
    target.creditsTitle = null;
    target.creditsText = null;
    target.addCreditsBtn = null;
    target.creditsApplyBtn = null;
    target.creditsRemoveBtn = null;
    target.paytmText = null;
    target.paytmLinkWalletBtn = null;
    target.paytmAddMoneyBtn = null;
    target.paytmRadioIV = null;
    target.paytmLyt = null;
    target.cashRadioIV = null;
    target.cashLyt = null;
    target.doneBtn = null;
    target.bottomSheetLyt = null;
    target.rootLyt = null;
  }
}
