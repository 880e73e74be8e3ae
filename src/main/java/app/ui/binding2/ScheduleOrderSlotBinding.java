/*
 * Binds a schedule order slot item whose ConstraintLayout root also serves as its content layout
 * and contains a date text. inflate creates the item and passes it to bind, which needs only the
 * one child lookup.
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

/**
 * A view binding class for schedule order slot layout
 */
public final class ScheduleOrderSlotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PorterRegularTextView dateText;

  public ScheduleOrderSlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull PorterRegularTextView dateText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleOrderSlotBinding bind(@NonNull View rootView) {
    // Casting first means a root of the wrong type fails with ClassCastException before the date
    // text is searched for. After the cast, rootView and contentLayout refer to the same view.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
    int id = AppResources.ViewIds.dateText;
    PorterRegularTextView dateText = ViewBindings.findChildViewById(rootView, id);
    if (dateText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ScheduleOrderSlotBinding(contentLayout, contentLayout, dateText);
  }

  @NonNull
  public static ScheduleOrderSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here, so the returned view is the item root itself. The
    // optional addView afterwards needs a non-null parent.
    View root =
        inflater.inflate(AppResources.LayoutIds.schedule_order_slot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
