/*
 * Fills a WebViewView's title text and dismiss button fields with views looked up by id in a
 * source view, and nulls them again on unbind; the constructor does the binding, and unbind works
 * only once.
 */
package com.zenrevan.android.customerapp.root.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;

public final class WebViewView_ViewBinding implements Unbinder {
  private WebViewView target;

  @UiThread
  public WebViewView_ViewBinding(WebViewView target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted field name appears in
    // that error.
    target.screenTitleTV = Utils.findRequiredViewAsType(source, R.id.screenTitleTV, "field 'screenTitleTV'", TextView.class);
    target.dismissBtn = Utils.findRequiredViewAsType(source, R.id.dismissBtn, "field 'dismissBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    WebViewView target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitleTV = null;
    target.dismissBtn = null;
  }
}
