/*
 * Binds the expanded drop-off location row, whose root is a RelativeLayout, and exposes its
 * address text, contact-name text and icon view. inflate creates the row from its layout resource
 * and passes the root to bind. bind checks four ids in order and either returns the binding or
 * throws a NullPointerException naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class DropOffLocationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PorterRegularTextView dropOffAddressText;

  @NonNull
  public final PorterRegularTextView dropOffContactNameText;

  @NonNull
  public final View dropOffIcon;

  public DropOffLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull PorterRegularTextView dropOffAddressText,
      @NonNull PorterRegularTextView dropOffContactNameText, @NonNull View dropOffIcon) {
    this.rootView = rootView;
    this.dropOffAddressText = dropOffAddressText;
    this.dropOffContactNameText = dropOffContactNameText;
    this.dropOffIcon = dropOffIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropOffLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses parent only for layout params. The row is added below, so bind
    // gets the row root rather than the parent.
    View root = inflater
        .inflate(AppResources.LayoutIds.live_trip_locations_expanded_drop_off_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropOffLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id dropOffAddressTxt is stored in the field dropOffAddressText.
      id = AppResources.ViewIds.dropOffAddressTxt;
      PorterRegularTextView dropOffAddressText = ViewBindings.findChildViewById(rootView, id);
      if (dropOffAddressText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dropOffContactNameText;
      PorterRegularTextView dropOffContactNameText = ViewBindings.findChildViewById(rootView, id);
      if (dropOffContactNameText == null) {
        break missingId;
      }

      // The detail layout is checked between the contact name and the icon, so when both it and
      // the icon are absent, the message names dropOffDetailLYT.
      id = AppResources.ViewIds.dropOffDetailLYT;
      LinearLayout dropOffDetailLYT = ViewBindings.findChildViewById(rootView, id);
      if (dropOffDetailLYT == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dropOffIcon;
      View dropOffIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropOffIcon == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException.
      return new DropOffLocationBinding((RelativeLayout) rootView, dropOffAddressText,
          dropOffContactNameText, dropOffIcon);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
