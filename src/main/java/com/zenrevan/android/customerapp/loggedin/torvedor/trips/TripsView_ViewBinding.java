/*
 * Binds six views found under source, among them a RecyclerView, a ProgressBar and two
 * LinearLayouts, onto fields of a TripsView, and unbind nulls the same six fields.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.trips;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class TripsView_ViewBinding implements Unbinder {
  private TripsView target;

  /**
   * source must already contain every id used here; a missing id, or a view of another class,
   * makes the lookup throw and leaves the earlier fields assigned.
   */
  public TripsView_ViewBinding(TripsView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.trips_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loaderView = Utils.findRequiredViewAsType(source, R.id.trips_loader, "field 'loaderView'", ProgressBar.class);
    target.emptyMessageTxt = Utils.findRequiredViewAsType(source, R.id.trips_empty_message, "field 'emptyMessageTxt'", PorterRegularTextView.class);
    target.bookNowBtn = Utils.findRequiredViewAsType(source, R.id.trips_book_now_btn, "field 'bookNowBtn'", PorterRegularButton.class);
    target.emptyLyt = Utils.findRequiredViewAsType(source, R.id.trips_empty_view, "field 'emptyLyt'", LinearLayout.class);
    target.retryView = Utils.findRequiredViewAsType(source, R.id.trips_retryView, "field 'retryView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TripsView target = this.target;
    // Guards against unbinding twice, since target is null only after a previous call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the detached views be garbage-collected while TripsView is still
    // referenced.
    target.recyclerView = null;
    target.loaderView = null;
    target.emptyMessageTxt = null;
    target.bookNowBtn = null;
    target.emptyLyt = null;
    target.retryView = null;
  }
}
