/*
 * Attaches a debounced click handler to the logout icon under a source view; the handler calls
 * onLogoutMenuIconClick on a MiteBexView. unbind detaches it.
 */
package com.zenrevan.android.customerapp.loggedin.dorreno.mitebex;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;

public final class MiteBexView_ViewBinding implements Unbinder {
  private MiteBexView target;

  private View logoutMenuIconView;

  public MiteBexView_ViewBinding(MiteBexView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.logoutMenuIcon, "method 'onLogoutMenuIconClick'");
    logoutMenuIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Here target is the constructor parameter captured by the listener, not the field that
        // unbind nulls.
        target.onLogoutMenuIconClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    logoutMenuIconView.setOnClickListener(null);
    logoutMenuIconView = null;
  }
}
