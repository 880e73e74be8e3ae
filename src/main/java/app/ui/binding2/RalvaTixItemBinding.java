/*
 * Wraps an item row whose root is a LinearLayout holding an icon, a summary text, a bold
 * service-type text and a semibold view-items text. Only bind is offered: it finds the four views
 * under the given root in icon, summary, type, view-items order, and the first one absent ends the
 * method with a NullPointerException carrying its resource name.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextViewV2;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class RalvaTixItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final PorterRegularTextView itemSummary;

  @NonNull
  public final PorterBoldTextViewV2 serviceType;

  @NonNull
  public final PorterSemiBoldTextView viewItems;

  public RalvaTixItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemIcon, @NonNull PorterRegularTextView itemSummary,
      @NonNull PorterBoldTextViewV2 serviceType, @NonNull PorterSemiBoldTextView viewItems) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemSummary = itemSummary;
    this.serviceType = serviceType;
    this.viewItems = viewItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RalvaTixItemBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.ic_load_assist_service_icon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.load_assist_item_summary;
      PorterRegularTextView itemSummary = ViewBindings.findChildViewById(rootView, id);
      if (itemSummary == null) {
        break missingId;
      }

      id = R.id.load_assist_service_type;
      // The service type is read as the V2 bold text view; a view of another class under this id
      // throws ClassCastException at this assignment.
      PorterBoldTextViewV2 serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.load_assist_view_items;
      PorterSemiBoldTextView viewItems = ViewBindings.findChildViewById(rootView, id);
      if (viewItems == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrongly typed root
      // fails here and not during the lookups.
      return new RalvaTixItemBinding((LinearLayout) rootView, itemIcon, itemSummary, serviceType,
          viewItems);
    }
    // Example: with the icon and summary present but load_assist_service_type absent, id holds
    // that id and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
