/*
 * Binds the chargeable amount text, a header view and the go-back and cancel buttons of a
 * ConfirmCancelAlert from its source view, and nulls them all on unbind, which may be called once.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;

public final class ConfirmCancelAlert_ViewBinding implements Unbinder {
  private ConfirmCancelAlert target;

  public ConfirmCancelAlert_ViewBinding(ConfirmCancelAlert target, View source) {
    this.target = target;

    target.chargeableAmountTxt = Utils.findRequiredViewAsType(source, R.id.order_cancel_chargeable_amountTV, "field 'chargeableAmountTxt'", TextView.class);
    // Unlike the other three lookups, this one has no type argument and returns a plain View, so
    // any view with this id satisfies it; it throws when the id is missing.
    target.headerView = Utils.findRequiredView(source, R.id.order_cancel_chargeable_header, "field 'headerView'");
    target.cancelNoBtn = Utils.findRequiredViewAsType(source, R.id.order_cancel_go_backBTN, "field 'cancelNoBtn'", PorterRegularButton.class);
    target.cancelYesBtn = Utils.findRequiredViewAsType(source, R.id.order_cancel_cancelBTN, "field 'cancelYesBtn'", PorterRegularButton.class);
  }

  @Override
  public void unbind() {
    ConfirmCancelAlert target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chargeableAmountTxt = null;
    target.headerView = null;
    target.cancelNoBtn = null;
    target.cancelYesBtn = null;
  }
}
