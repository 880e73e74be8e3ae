/*
 * Links three text and button fields of an OrderCancelledDialog to views found by ID in a source
 * view, and unlinks them on unbind. Binding happens once, in the constructor. unbind nulls the
 * target's fields and its own target reference, so a second call throws IllegalStateException.
 */
package com.zenrevan.android.customerapp.mobile;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class OrderCancelledDialog_ViewBinding implements Unbinder {
  private OrderCancelledDialog target;

  @UiThread
  public OrderCancelledDialog_ViewBinding(OrderCancelledDialog target, View source) {
    this.target = target;

    // The title field is filled from the view with ID bookingCancelledTitle, so the layout must
    // define that ID rather than one named after the field.
    target.orderCancelledTitle = Utils.findRequiredViewAsType(source, R.id.bookingCancelledTitle, "field 'orderCancelledTitle'", PorterSemiBoldTextView.class);
    target.orderCancelledText = Utils.findRequiredViewAsType(source, R.id.order_cancelled_text, "field 'orderCancelledText'", PorterRegularTextView.class);
    target.orderCancelledOkBtn = Utils.findRequiredViewAsType(source, R.id.order_cancelled_ok_btn, "field 'orderCancelledOkBtn'", PorterRegularButton.class);
  }

  @Override
  public void unbind() {
    OrderCancelledDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderCancelledTitle = null;
    target.orderCancelledText = null;
    target.orderCancelledOkBtn = null;
  }
}
