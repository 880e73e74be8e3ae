/*
 * Binds the web view, title text, back icon and progress bar of a SubscriptionWebView from a root
 * view, and releases them on unbind.
 */
package com.zenrevan.android.customerapp.loggedin.subscription.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;

public final class SubscriptionWebView_ViewBinding implements Unbinder {
  private SubscriptionWebView target;

  public SubscriptionWebView_ViewBinding(SubscriptionWebView target, View view) {
    this.target = target;

    // These lookups use the generic ids webView, screenTitle, backIcon and progressBar, so the
    // inflated layout must contain them; a missing or mistyped view throws during construction.
    target.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", WebView.class);
    target.screenTitleTV = Utils.findRequiredViewAsType(view, R.id.screenTitle, "field 'screenTitleTV'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(view, R.id.backIcon, "field 'backBtn'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local before nulling the field lets the remaining lines clear the
    // views, while any later unbind call fails the null check.
    SubscriptionWebView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.screenTitleTV = null;
    target.backBtn = null;
    target.progressBar = null;
  }
}
