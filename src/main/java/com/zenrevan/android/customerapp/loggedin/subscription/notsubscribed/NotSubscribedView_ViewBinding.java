/*
 * Looks up the feature list, the campaign pager and its page indicator inside a given root view
 * and writes them straight into a NotSubscribedView's fields, then clears those fields on unbind.
 * The constructor does all the binding, and unbind works once: a second call throws because the
 * stored target is already null.
 */
package com.zenrevan.android.customerapp.loggedin.subscription.notsubscribed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;
import com.viewpagerindicator.CirclePageIndicator;

public final class NotSubscribedView_ViewBinding implements Unbinder {
  private NotSubscribedView target;

  public NotSubscribedView_ViewBinding(NotSubscribedView target, View view) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view has another type, so a layout mismatch fails at binding time rather than later.
    target.featureRecyclerView = Utils.findRequiredViewAsType(view, R.id.subscription_featureRecyclerView, "field 'featureRecyclerView'", RecyclerView.class);
    target.campaignsViewPager = Utils.findRequiredViewAsType(view, R.id.subscription_campaignsViewPager, "field 'campaignsViewPager'", ViewPager.class);
    target.campaignsPagerIndicator = Utils.findRequiredViewAsType(view, R.id.subscription_campaignsPagerIndicator, "field 'campaignsPagerIndicator'", CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    NotSubscribedView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.featureRecyclerView = null;
    target.campaignsViewPager = null;
    target.campaignsPagerIndicator = null;
  }
}
