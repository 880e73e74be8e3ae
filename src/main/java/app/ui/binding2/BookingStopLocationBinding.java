/*
 * Gives typed access to the views of one stop-location row under a ConstraintLayout root: address,
 * contact name and mobile, stop count, and a dashed line above and below. inflate builds the row
 * from its layout without attaching it, attaches it only when asked, and then hands it to bind.
 * bind finds each child by id in a fixed order and throws on the first one it cannot find, so it
 * never returns a partial binding. The constructor itself checks nothing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * A view binding class for the booking_details_stop_location_lyt layout file.<br>
 */
public final class BookingStopLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView stopAddressText;

  @NonNull
  public final View stopBottomDashedLine;

  @NonNull
  public final PorterRegularTextView stopContactMobileText;

  @NonNull
  public final PorterSemiBoldTextView stopContactNameText;

  @NonNull
  public final PorterRegularTextView stopCountText;

  @NonNull
  public final View stopTopDashedLine;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Stores the views exactly as passed, with no lookups or null checks; going through bind is what
   * ensures every field refers to a view found in the tree.
   */
  public BookingStopLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView stopAddressText, @NonNull View stopBottomDashedLine,
      @NonNull PorterRegularTextView stopContactMobileText,
      @NonNull PorterSemiBoldTextView stopContactNameText,
      @NonNull PorterRegularTextView stopCountText, @NonNull View stopTopDashedLine) {
    this.rootView = rootView;
    this.stopAddressText = stopAddressText;
    this.stopBottomDashedLine = stopBottomDashedLine;
    this.stopContactMobileText = stopContactMobileText;
    this.stopContactNameText = stopContactNameText;
    this.stopCountText = stopCountText;
    this.stopTopDashedLine = stopTopDashedLine;
  }

  @NonNull
  public static BookingStopLocationBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, the throw below still holds the
    // id whose lookup failed.
    int id;
    missingId: {
    id = AppResources.ViewIds.addressInfoLyt;
    // This LinearLayout is looked up only to require that it exists; no field keeps it, yet its
    // absence still makes bind throw.
    LinearLayout heading = ViewBindings.findChildViewById(rootView, id);
    if (heading == null) {
      break missingId;
    }

    id = AppResources.ViewIds.stopAddressTV;
    PorterRegularTextView stopAddressText = ViewBindings.findChildViewById(rootView, id);
    if (stopAddressText == null) {
      break missingId;
    }

    id = AppResources.ViewIds.stopBottomDashedLineView;
    View stopBottomDashedLine = ViewBindings.findChildViewById(rootView, id);
    if (stopBottomDashedLine == null) {
      break missingId;
    }

    id = AppResources.ViewIds.stopContactMobileTV;
    PorterRegularTextView stopContactMobileText = ViewBindings.findChildViewById(rootView, id);
    if (stopContactMobileText == null) {
      break missingId;
    }

    id = AppResources.ViewIds.stopContactNameTV;
    PorterSemiBoldTextView stopContactNameText = ViewBindings.findChildViewById(rootView, id);
    if (stopContactNameText == null) {
      break missingId;
    }

    id = AppResources.ViewIds.stopCountTV;
    PorterRegularTextView stopCountText = ViewBindings.findChildViewById(rootView, id);
    if (stopCountText == null) {
      break missingId;
    }

    id = AppResources.ViewIds.stopTopDashedLineView;
    View stopTopDashedLine = ViewBindings.findChildViewById(rootView, id);
    if (stopTopDashedLine == null) {
      break missingId;
    }

    // The cast requires the root itself to be a ConstraintLayout; any other root type fails here
    // with ClassCastException even though every lookup passed.
    return new BookingStopLocationBinding((ConstraintLayout) rootView, stopAddressText,
        stopBottomDashedLine, stopContactMobileText, stopContactNameText, stopCountText,
        stopTopDashedLine);
    }
    // Reached only through a break. For example, if only the stop count text is absent, the first
    // five checks pass and the message names the stop count id's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Inflates {@link #getRoot() rootView}.
   */
  @NonNull
  public static BookingStopLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs, while the parent still supplies layout parameters; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(AppResources.LayoutIds.booking_details_stop_location_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
