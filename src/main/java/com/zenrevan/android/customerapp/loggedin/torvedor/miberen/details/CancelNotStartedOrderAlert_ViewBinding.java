/*
 * Binds the cancel-no and cancel-yes buttons of a CancelNotStartedOrderAlert from a root view and
 * nulls both on unbind.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.details;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;

public final class CancelNotStartedOrderAlert_ViewBinding implements Unbinder {
  private CancelNotStartedOrderAlert target;

  public CancelNotStartedOrderAlert_ViewBinding(CancelNotStartedOrderAlert target, View view) {
    this.target = target;

    target.cancelNoBtn = Utils.findRequiredViewAsType(view, R.id.cancelNoButton, "field 'cancelNoBtn'", PorterRegularButton.class);
    target.cancelYesBtn = Utils.findRequiredViewAsType(view, R.id.cancelYesButton, "field 'cancelYesBtn'", PorterRegularButton.class);
  }

  @Override
  public void unbind() {
    // Unbind clears the stored target before the buttons, so a second call finds null and throws
    // IllegalStateException instead of touching the alert again.
    CancelNotStartedOrderAlert target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelNoBtn = null;
    target.cancelYesBtn = null;
  }
}
