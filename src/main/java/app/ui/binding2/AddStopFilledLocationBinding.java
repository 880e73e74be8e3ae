/*
 * Holds typed references to the views of the add-stop filled-location layout, and instances are
 * built through inflate or bind. inflate creates the view tree from the layout resource and passes
 * it to bind. bind looks up each required child by id in a fixed order. It then returns a binding
 * holding six views plus the root, or throws a NullPointerException naming the first id it could
 * not find. The root must be a LinearLayout, since bind casts it to one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class AddStopFilledLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout filledLocationLayout;

  @NonNull
  public final PorterRegularTextView addressTV;

  @NonNull
  public final PorterRegularTextView contactMobileTV;

  @NonNull
  public final PorterSemiBoldTextView contactNameTV;

  @NonNull
  public final ImageButton filledLocationDeleteBtn;

  @NonNull
  public final ImageButton filledLocationDragHandle;

  /**
   * Stores the given views as they are, with no lookup or checking, so nothing ties the arguments
   * to one view tree unless bind is the caller.
   */
  public AddStopFilledLocationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout filledLocationLayout, @NonNull PorterRegularTextView addressTV,
      @NonNull PorterRegularTextView contactMobileTV,
      @NonNull PorterSemiBoldTextView contactNameTV,
      @NonNull ImageButton filledLocationDeleteBtn,
      @NonNull ImageButton filledLocationDragHandle) {
    this.rootView = rootView;
    this.filledLocationLayout = filledLocationLayout;
    this.addressTV = addressTV;
    this.contactMobileTV = contactMobileTV;
    this.contactNameTV = contactNameTV;
    this.filledLocationDeleteBtn = filledLocationDeleteBtn;
    this.filledLocationDragHandle = filledLocationDragHandle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddStopFilledLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without adding the view; the view is added by hand below only when attachToParent is
    // true.
    View root = inflater.inflate(AppResources.LayoutIds.add_stop_filled_order_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddStopFilledLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, which skips the return and reaches the throw below
    // while id still holds the id that failed; for example, a missing address text view yields a
    // message naming the addressTV resource.
    missingId: {
      id = AppResources.ViewIds.addStopFilledLocationLyt;
      RelativeLayout filledLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (filledLocationLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addressInfoLyt;
      // addressInfoLyt is checked for presence only: the binding keeps no field for it, yet its
      // absence still makes bind throw.
      LinearLayout addressInfoLyt = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addressTV;
      PorterRegularTextView addressTV = ViewBindings.findChildViewById(rootView, id);
      if (addressTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contactMobileTV;
      PorterRegularTextView contactMobileTV = ViewBindings.findChildViewById(rootView, id);
      if (contactMobileTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contactNameTV;
      PorterSemiBoldTextView contactNameTV = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.filledLocationDeleteBtn;
      ImageButton filledLocationDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (filledLocationDeleteBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.filledLocationDragHandle;
      ImageButton filledLocationDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (filledLocationDragHandle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with a
      // ClassCastException, after every lookup has passed.
      return new AddStopFilledLocationBinding((LinearLayout) rootView, filledLocationLayout,
          addressTV, contactMobileTV, contactNameTV, filledLocationDeleteBtn,
          filledLocationDragHandle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
