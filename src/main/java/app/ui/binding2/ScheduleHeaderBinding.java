/*
 * Binds a schedule header held in a LinearLayout: an icon plus header, sub-header, description and
 * total-discount texts. bind looks up the five children in the order header, description, icon,
 * sub-header, discount. It throws naming the first one missing, or else returns a binding over the
 * cast root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class ScheduleHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterRegularTextView headerText;

  @NonNull
  public final PorterRegularTextView scheduleDescText;

  /**
   * A plain ImageView, so any ImageView subclass with this id binds.
   */
  @NonNull
  public final ImageView scheduledIcon;

  @NonNull
  public final PorterRegularTextView subHeaderText;

  @NonNull
  public final PorterRegularTextView totalDiscountText;

  public ScheduleHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull PorterRegularTextView headerText, @NonNull PorterRegularTextView scheduleDescText,
      @NonNull ImageView scheduledIcon, @NonNull PorterRegularTextView subHeaderText,
      @NonNull PorterRegularTextView totalDiscountText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.scheduleDescText = scheduleDescText;
    this.scheduledIcon = scheduledIcon;
    this.subHeaderText = subHeaderText;
    this.totalDiscountText = totalDiscountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.header_text;
      // findChildViewById casts to the assigned type, so a view with this id that is not a
      // PorterRegularTextView throws ClassCastException here rather than a missing-view error.
      PorterRegularTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.schedule_desc_text;
      PorterRegularTextView scheduleDescText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDescText == null) {
        break missingId;
      }

      // Reached only after the header and description were found, so if the icon and an earlier
      // text are both missing, the message names the earlier text.
      id = AppResources.ViewIds.scheduled_ic;
      ImageView scheduledIcon = ViewBindings.findChildViewById(rootView, id);
      if (scheduledIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sub_header_text;
      PorterRegularTextView subHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.totalDiscountText;
      PorterRegularTextView totalDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups pass; a root of another class
      // throws ClassCastException.
      return new ScheduleHeaderBinding((LinearLayout) rootView, headerText, scheduleDescText,
          scheduledIcon, subHeaderText, totalDiscountText);
    }
    // Example: if only sub_header_text is missing, id still holds
    // AppResources.ViewIds.sub_header_text at the break, and the message carries that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
