/*
 * Binds seven views of the subscription screen onto a SubscriptionView from a source view: back
 * button, content container, loader layout and progress bar, error layout, error text and retry
 * control. It sets all of them back to null on unbind. The constructor does every lookup, so a
 * missing or wrongly typed view fails there. unbind works once per binding.
 */
package com.zenrevan.android.customerapp.loggedin.subscription;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class SubscriptionView_ViewBinding implements Unbinder {
  private SubscriptionView target;

  public SubscriptionView_ViewBinding(SubscriptionView target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.subscription_backBtn, "field 'backBtn'", AppCompatImageView.class);
    target.containerLyt = Utils.findRequiredViewAsType(source, R.id.subscription_containerLyt, "field 'containerLyt'", FrameLayout.class);
    // loaderLyt, errorLyt and retryBtn use the untyped lookup, which returns View. This only
    // compiles because the target declares those fields as View, so any widget type at these ids
    // is accepted.
    target.loaderLyt = Utils.findRequiredView(source, R.id.subscription_loaderLyt, "field 'loaderLyt'");
    target.loader = Utils.findRequiredViewAsType(source, R.id.subscription_loader, "field 'loader'", ProgressBar.class);
    target.errorLyt = Utils.findRequiredView(source, R.id.subscription_errorLyt, "field 'errorLyt'");
    target.errorTxt = Utils.findRequiredViewAsType(source, R.id.subscription_errorTxt, "field 'errorTxt'", PorterRegularTextView.class);
    target.retryBtn = Utils.findRequiredView(source, R.id.subscription_retryBtn, "field 'retryBtn'");
  }

  @Override
  public void unbind() {
    SubscriptionView target = this.target;
    // A null target means unbind already ran for this binding, so a repeat call throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.containerLyt = null;
    target.loaderLyt = null;
    target.loader = null;
    target.errorLyt = null;
    target.errorTxt = null;
    target.retryBtn = null;
  }
}
