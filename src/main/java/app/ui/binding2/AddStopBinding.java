/*
 * Holds typed references to the views of one ConstraintLayout-rooted layout and builds them from a
 * view tree that was already inflated. bind looks up each required child by id in a fixed order.
 * Only when every lookup succeeds does it pass the found views to the constructor; the first id
 * that comes back empty is turned into its resource name and thrown. The class has no inflate
 * method, so callers must inflate the layout themselves before calling bind, and getRoot hands
 * back the root it was built from.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class AddStopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout addStopContainer;

  @NonNull
  public final PorterSemiBoldTextView addStopTv;

  @NonNull
  public final PorterRegularTextView contactNameTv;

  @NonNull
  public final View dashView;

  @NonNull
  public final View dashView1;

  @NonNull
  public final View dashView2;

  @NonNull
  public final PorterRegularTextView dropAddress;

  @NonNull
  public final PorterRegularTextView dropContactNameTv;

  @NonNull
  public final AppCompatImageView dropDotIV;

  @NonNull
  public final PorterRegularTextView dropMobileNumberTv;

  @NonNull
  public final View dropView;

  @NonNull
  public final PorterSemiBoldTextView editLocationTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final PorterRegularTextView mobileNumberTv;

  @NonNull
  public final PorterRegularTextView pickUpAddress;

  @NonNull
  public final View pickupView;

  /**
   * A ConstraintLayout Group, so setting its visibility changes the visibility of every view it
   * references rather than of a single widget.
   */
  @NonNull
  public final Group stopsGroup;

  @NonNull
  public final PorterSemiBoldTextView stopsTv;

  @NonNull
  public final AppCompatImageView swapIv;

  @NonNull
  public final PorterRegularTextView waypointNumberText;

  /**
   * Stores the views as given without checking them. bind is the path that guarantees each
   * argument was found, so calling this directly leaves the non-null contract to the caller.
   */
  public AddStopBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout addStopContainer,
      @NonNull PorterSemiBoldTextView addStopTv, @NonNull PorterRegularTextView contactNameTv,
      @NonNull View dashView, @NonNull View dashView1, @NonNull View dashView2,
      @NonNull PorterRegularTextView dropAddress,
      @NonNull PorterRegularTextView dropContactNameTv, @NonNull AppCompatImageView dropDotIV,
      @NonNull PorterRegularTextView dropMobileNumberTv, @NonNull View dropView,
      @NonNull PorterSemiBoldTextView editLocationTv, @NonNull View lineView,
      @NonNull PorterRegularTextView mobileNumberTv, @NonNull PorterRegularTextView pickUpAddress,
      @NonNull View pickupView, @NonNull Group stopsGroup, @NonNull PorterSemiBoldTextView stopsTv,
      @NonNull AppCompatImageView swapIv, @NonNull PorterRegularTextView waypointNumberText) {
    this.root = root;
    this.addStopContainer = addStopContainer;
    this.addStopTv = addStopTv;
    this.contactNameTv = contactNameTv;
    this.dashView = dashView;
    this.dashView1 = dashView1;
    this.dashView2 = dashView2;
    this.dropAddress = dropAddress;
    this.dropContactNameTv = dropContactNameTv;
    this.dropDotIV = dropDotIV;
    this.dropMobileNumberTv = dropMobileNumberTv;
    this.dropView = dropView;
    this.editLocationTv = editLocationTv;
    this.lineView = lineView;
    this.mobileNumberTv = mobileNumberTv;
    this.pickUpAddress = pickUpAddress;
    this.pickupView = pickupView;
    this.stopsGroup = stopsGroup;
    this.stopsTv = stopsTv;
    this.swapIv = swapIv;
    this.waypointNumberText = waypointNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddStopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, which decides which id is reported when several views are
      // missing at once.
      id = AppResources.ViewIds.addStopContainer;
      LinearLayout addStopContainer = ViewBindings.findChildViewById(rootView, id);
      if (addStopContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addStopTv;
      PorterSemiBoldTextView addStopTv = ViewBindings.findChildViewById(rootView, id);
      if (addStopTv == null) {
        break missingId;
      }

      // bgCTA, bottomActionsLL, editLocationsContainer, pickUpDotIV and stopIv are required just
      // like the stored views: bind throws if any of them is absent, though the binding keeps no
      // field for them.
      id = AppResources.ViewIds.bgCTA;
      AppCompatImageView bgCTA = ViewBindings.findChildViewById(rootView, id);
      if (bgCTA == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomActionsLL;
      ConstraintLayout bottomActionsLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionsLL == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contactNameTv;
      PorterRegularTextView contactNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dashView;
      View dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dashView1;
      View dashView1 = ViewBindings.findChildViewById(rootView, id);
      if (dashView1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dashView2;
      View dashView2 = ViewBindings.findChildViewById(rootView, id);
      if (dashView2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dropAddress;
      PorterRegularTextView dropAddress = ViewBindings.findChildViewById(rootView, id);
      if (dropAddress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dropContactNameTv;
      PorterRegularTextView dropContactNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dropContactNameTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dropDotIV;
      AppCompatImageView dropDotIV = ViewBindings.findChildViewById(rootView, id);
      if (dropDotIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dropMobileNumberTv;
      PorterRegularTextView dropMobileNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (dropMobileNumberTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dropView;
      View dropView = ViewBindings.findChildViewById(rootView, id);
      if (dropView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.editLocationTv;
      PorterSemiBoldTextView editLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (editLocationTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.editLocationsContainer;
      LinearLayout editLocationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (editLocationsContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mobileNumberTv;
      PorterRegularTextView mobileNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTv == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after every lookup above it succeeded; an earlier missing view is
      // reported first.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.pickUpAddress;
      PorterRegularTextView pickUpAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAddress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickUpDotIV;
      AppCompatImageView pickUpDotIV = ViewBindings.findChildViewById(rootView, id);
      if (pickUpDotIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickupView;
      View pickupView = ViewBindings.findChildViewById(rootView, id);
      if (pickupView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.stopIv;
      AppCompatImageView stopIv = ViewBindings.findChildViewById(rootView, id);
      if (stopIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.stopsGroup;
      Group stopsGroup = ViewBindings.findChildViewById(rootView, id);
      if (stopsGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.stopsTv;
      PorterSemiBoldTextView stopsTv = ViewBindings.findChildViewById(rootView, id);
      if (stopsTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.swapIv;
      AppCompatImageView swapIv = ViewBindings.findChildViewById(rootView, id);
      if (swapIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.waypointNumberText;
      PorterRegularTextView waypointNumberText = ViewBindings.findChildViewById(rootView, id);
      if (waypointNumberText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Many arguments share a type,
      // so a swap would still compile and would bind the wrong views.
      return new AddStopBinding(rootView1, addStopContainer, addStopTv, contactNameTv, dashView,
          dashView1, dashView2, dropAddress, dropContactNameTv, dropDotIV, dropMobileNumberTv,
          dropView, editLocationTv, lineView, mobileNumberTv, pickUpAddress, pickupView,
          stopsGroup, stopsTv, swapIv, waypointNumberText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and the NullPointerException propagates to whoever
    // called bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
