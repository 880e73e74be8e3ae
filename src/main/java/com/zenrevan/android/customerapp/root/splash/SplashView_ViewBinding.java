/*
 * Binds the splash_message TextView into a SplashView's errorMessage field and clears it on
 * unbind.
 */
package com.zenrevan.android.customerapp.root.splash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;

public final class SplashView_ViewBinding implements Unbinder {
  private SplashView target;

  public SplashView_ViewBinding(SplashView target, View source) {
    this.target = target;

    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.splash_message, "field 'errorMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashView target = this.target;
    // A second unbind throws, since target was already nulled; nulling it also means the binding
    // no longer holds the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorMessage = null;
  }
}
