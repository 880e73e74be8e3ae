/*
 * Binds one schedule-order date item, a ConstraintLayout root holding the dateText view. inflate
 * builds the item from schedule_order_date_item and passes the root to bind. bind exposes that
 * root both as rootView and as content.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class ScheduleOrderDateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child; any change made through either field affects
   * the one root view.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final PorterRegularTextView dateText;

  public ScheduleOrderDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull PorterRegularTextView dateText) {
    this.rootView = rootView;
    this.content = content;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleOrderDateBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a root of another type throws ClassCastException
    // rather than the missing-view NullPointerException.
    missingId: {
      // The root layout doubles as the content container.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.dateText;
      PorterRegularTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      return new ScheduleOrderDateBinding((ConstraintLayout) rootView, content, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ScheduleOrderDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the item root for bind;
    // addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.schedule_order_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
