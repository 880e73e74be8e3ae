/*
 * Binds the title, gradient title and subtitle text views of the review-screen SubscriptionView by
 * id from a source view. It sets those three fields to null on unbind, which can only run once.
 */
package com.zenrevan.android.customerapp.loggedin.review.subscription;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;

public final class SubscriptionView_ViewBinding implements Unbinder {
  private SubscriptionView target;

  public SubscriptionView_ViewBinding(SubscriptionView target, View source) {
    this.target = target;

    // All three views are checked as TextView. If the view at any of these ids is not a TextView,
    // or is missing, construction throws.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.subscription_titleTxt, "field 'titleTxt'", TextView.class);
    target.titleGradientTxt = Utils.findRequiredViewAsType(source, R.id.subscription_titleGradientTxt, "field 'titleGradientTxt'", TextView.class);
    target.subTitleTxt = Utils.findRequiredViewAsType(source, R.id.subscription_subTitleTxt, "field 'subTitleTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscriptionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.titleGradientTxt = null;
    target.subTitleTxt = null;
  }
}
