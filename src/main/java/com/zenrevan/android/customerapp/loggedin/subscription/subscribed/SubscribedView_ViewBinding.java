/*
 * Fills five text fields of a SubscribedView (membership title and subtitle, validity title and
 * subtitle, and discount) from views found by id under the given root, and sets them back to null
 * when unbind is called. Unbind runs once per binding instance: the target reference is cleared
 * first, so a repeat call hits the null check and throws.
 */
package com.zenrevan.android.customerapp.loggedin.subscription.subscribed;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;
import app.ui.fonts.PorterTextView;

public final class SubscribedView_ViewBinding implements Unbinder {
  private SubscribedView target;

  public SubscribedView_ViewBinding(SubscribedView target, View view) {
    this.target = target;

    // The target's fields are assigned directly, so they must be visible from this package; a
    // missing id or a view that is not a PorterTextView makes the lookup throw.
    target.membershipTitleTxt = Utils.findRequiredViewAsType(view, R.id.subscription_membershipTitleTxt, "field 'membershipTitleTxt'", PorterTextView.class);
    target.membershipSubTitleTxt = Utils.findRequiredViewAsType(view, R.id.subscription_membershipSubTitleTxt, "field 'membershipSubTitleTxt'", PorterTextView.class);
    target.validityTitleTxt = Utils.findRequiredViewAsType(view, R.id.subscription_validityTitleTxt, "field 'validityTitleTxt'", PorterTextView.class);
    target.validitySubTitleTxt = Utils.findRequiredViewAsType(view, R.id.subscription_validitySubTitleTxt, "field 'validitySubTitleTxt'", PorterTextView.class);
    target.discountTxt = Utils.findRequiredViewAsType(view, R.id.subscription_discountTxt, "field 'discountTxt'", PorterTextView.class);
  }

  @Override
  public void unbind() {
    SubscribedView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.membershipTitleTxt = null;
    target.membershipSubTitleTxt = null;
    target.validityTitleTxt = null;
    target.validitySubTitleTxt = null;
    target.discountTxt = null;
  }
}
