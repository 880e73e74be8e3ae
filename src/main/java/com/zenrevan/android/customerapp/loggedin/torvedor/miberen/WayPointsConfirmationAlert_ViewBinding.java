/*
 * Sets the message text and the positive and negative buttons of a WayPointsConfirmationAlert from
 * a root view, then clears them on a single call to unbind.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class WayPointsConfirmationAlert_ViewBinding implements Unbinder {
  private WayPointsConfirmationAlert target;

  public WayPointsConfirmationAlert_ViewBinding(WayPointsConfirmationAlert target, View view) {
    this.target = target;

    // If any of the three waypoint ids is absent or holds a different view class, construction
    // throws, and the fields bound before it remain set.
    target.messageTxt = Utils.findRequiredViewAsType(view, R.id.waypoints_check_message_text, "field 'messageTxt'", PorterRegularTextView.class);
    target.positiveBtn = Utils.findRequiredViewAsType(view, R.id.waypoints_check_positive_btn, "field 'positiveBtn'", PorterRegularButton.class);
    target.negativeBtn = Utils.findRequiredViewAsType(view, R.id.waypoints_check_negative_btn, "field 'negativeBtn'", PorterRegularButton.class);
  }

  @Override
  public void unbind() {
    WayPointsConfirmationAlert target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTxt = null;
    target.positiveBtn = null;
    target.negativeBtn = null;
  }
}
