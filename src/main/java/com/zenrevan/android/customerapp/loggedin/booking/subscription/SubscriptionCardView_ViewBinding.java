/*
 * Assigns the status text view found under a source view to a SubscriptionCardView and clears it
 * in unbind, which throws if called a second time.
 */
package com.zenrevan.android.customerapp.loggedin.booking.subscription;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;

public final class SubscriptionCardView_ViewBinding implements Unbinder {
  private SubscriptionCardView target;

  public SubscriptionCardView_ViewBinding(SubscriptionCardView target, View source) {
    this.target = target;

    target.statusText = Utils.findRequiredViewAsType(source, R.id.porterGold_statusText, "field 'statusText'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscriptionCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the reference so the card no longer holds the view after unbinding.
    target.statusText = null;
  }
}
