/*
 * Fills the empty-state, loading and change-location fields of a RentalEmptyView from a source
 * view, and sets them back to null on unbind, which may run once.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental.empty;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;

public final class RentalEmptyView_ViewBinding implements Unbinder {
  private RentalEmptyView target;

  public RentalEmptyView_ViewBinding(RentalEmptyView target, View source) {
    this.target = target;

    // emptyLyt uses the untyped lookup, which only checks that the view exists and returns a plain
    // View. Any kind of view at that id is accepted, unlike the two typed lookups below.
    target.emptyLyt = Utils.findRequiredView(source, R.id.rental_emptyLyt, "field 'emptyLyt'");
    target.loadingLyt = Utils.findRequiredViewAsType(source, R.id.rental_loadingLyt, "field 'loadingLyt'", ProgressBar.class);
    target.changeLocationBtn = Utils.findRequiredViewAsType(source, R.id.rental_changeLocationBtn, "field 'changeLocationBtn'", Button.class);
  }

  @Override
  public void unbind() {
    RentalEmptyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLyt = null;
    target.loadingLyt = null;
    target.changeLocationBtn = null;
  }
}
