/*
 * Keeps typed references to the views of a stops layout rooted in a ConstraintLayout, covering
 * pickup and drop details, separators, a multiple stops container, a Group and a swap icon. bind
 * is the only factory: it walks the required ids in a fixed order. It stops at the first absent
 * one and throws a NullPointerException naming it; otherwise it passes the found views to the
 * constructor. Four ids are looked up only to require them and are kept in no field. The root is
 * exposed twice, as rootView and rootLayout.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class StopsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView addStopTv;

  /**
   * Bound from id bottomActionsLL, not from an id matching the field name.
   */
  @NonNull
  public final ConstraintLayout bottomActionsLayout;

  /**
   * Refers to the same object as rootView; bind sets both from the root it was given, so changes
   * through either affect one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PorterSemiBoldTextView contactNameTv;

  @NonNull
  public final View dashView1;

  @NonNull
  public final View dashView2;

  @NonNull
  public final PorterRegularTextView dropAddress;

  @NonNull
  public final PorterSemiBoldTextView dropContactNameTv;

  @NonNull
  public final AppCompatImageView dropDotIV;

  @NonNull
  public final PorterSemiBoldTextView dropEditLocationTv;

  @NonNull
  public final PorterRegularTextView dropMobileNumberTv;

  /**
   * dropView, pickupView, lineView and the dash views are typed as plain View, so only View
   * methods such as visibility or background are available without a cast.
   */
  @NonNull
  public final View dropView;

  @NonNull
  public final PorterSemiBoldTextView editLocationTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final PorterRegularTextView mobileNumberTv;

  @NonNull
  public final ConstraintLayout multipleStopsContainer;

  @NonNull
  public final PorterSemiBoldTextView multipleStopsTv;

  @NonNull
  public final PorterRegularTextView pickUpAddress;

  @NonNull
  public final PorterSemiBoldTextView pickupEdiTv;

  @NonNull
  public final View pickupView;

  /**
   * A ConstraintLayout Group, so visibility or elevation set on it is applied to every view it
   * references.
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
   * Arguments must arrive in the declared order; most parameters share a few view types, so a
   * swapped pair still compiles and binds the wrong views.
   */
  public StopsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterSemiBoldTextView addStopTv, @NonNull ConstraintLayout bottomActionsLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull PorterSemiBoldTextView contactNameTv,
      @NonNull View dashView1, @NonNull View dashView2, @NonNull PorterRegularTextView dropAddress,
      @NonNull PorterSemiBoldTextView dropContactNameTv, @NonNull AppCompatImageView dropDotIV,
      @NonNull PorterSemiBoldTextView dropEditLocationTv,
      @NonNull PorterRegularTextView dropMobileNumberTv, @NonNull View dropView,
      @NonNull PorterSemiBoldTextView editLocationTv, @NonNull View lineView,
      @NonNull PorterRegularTextView mobileNumberTv,
      @NonNull ConstraintLayout multipleStopsContainer,
      @NonNull PorterSemiBoldTextView multipleStopsTv, @NonNull PorterRegularTextView pickUpAddress,
      @NonNull PorterSemiBoldTextView pickupEdiTv, @NonNull View pickupView,
      @NonNull Group stopsGroup, @NonNull PorterSemiBoldTextView stopsTv,
      @NonNull AppCompatImageView swapIv, @NonNull PorterRegularTextView waypointNumberText) {
    this.rootView = rootView;
    this.addStopTv = addStopTv;
    this.bottomActionsLayout = bottomActionsLayout;
    this.rootLayout = rootLayout;
    this.contactNameTv = contactNameTv;
    this.dashView1 = dashView1;
    this.dashView2 = dashView2;
    this.dropAddress = dropAddress;
    this.dropContactNameTv = dropContactNameTv;
    this.dropDotIV = dropDotIV;
    this.dropEditLocationTv = dropEditLocationTv;
    this.dropMobileNumberTv = dropMobileNumberTv;
    this.dropView = dropView;
    this.editLocationTv = editLocationTv;
    this.lineView = lineView;
    this.mobileNumberTv = mobileNumberTv;
    this.multipleStopsContainer = multipleStopsContainer;
    this.multipleStopsTv = multipleStopsTv;
    this.pickUpAddress = pickUpAddress;
    this.pickupEdiTv = pickupEdiTv;
    this.pickupView = pickupView;
    this.stopsGroup = stopsGroup;
    this.stopsTv = stopsTv;
    this.swapIv = swapIv;
    this.waypointNumberText = waypointNumberText;
  }

  /**
   * Returns the ConstraintLayout root, the same object held in rootLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes an already inflated view; this class has no inflate method, so callers inflate the
   * layout themselves or pass a root that already contains it.
   */
  @NonNull
  public static StopsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break from this block leaves id set to the first missing child; falling through to the
    // return means all of them were found.
    missingId: {
      id = AppResources.ViewIds.addStopTv;
      PorterSemiBoldTextView addStopTv = ViewBindings.findChildViewById(rootView, id);
      if (addStopTv == null) {
        break missingId;
      }

      // Presence check only: the view with id bgCTA is not kept, yet bind fails without it.
      // multiStopIv, pickUpDotIV and stopIv below are treated the same way.
      id = AppResources.ViewIds.bgCTA;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomActionsLL;
      ConstraintLayout bottomActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionsLayout == null) {
        break missingId;
      }

      // The root cast happens here, after three lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException at this point rather than on return; rootLayout and rootView end
      // up as the same object.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.contactNameTv;
      PorterSemiBoldTextView contactNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTv == null) {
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
      PorterSemiBoldTextView dropContactNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dropContactNameTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dropDotIV;
      AppCompatImageView dropDotIV = ViewBindings.findChildViewById(rootView, id);
      if (dropDotIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dropEditLocationTv;
      PorterSemiBoldTextView dropEditLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (dropEditLocationTv == null) {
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

      // Another presence-only lookup; the found view is discarded.
      id = AppResources.ViewIds.multiStopIv;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multipleStopsContainer;
      ConstraintLayout multipleStopsContainer = ViewBindings.findChildViewById(rootView, id);
      if (multipleStopsContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multipleStopsTv;
      PorterSemiBoldTextView multipleStopsTv = ViewBindings.findChildViewById(rootView, id);
      if (multipleStopsTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickUpAddress;
      PorterRegularTextView pickUpAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAddress == null) {
        break missingId;
      }

      // Presence-only lookup; a layout without this icon cannot be bound.
      id = AppResources.ViewIds.pickUpDotIV;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickupEdiTv;
      PorterSemiBoldTextView pickupEdiTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupEdiTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickupView;
      View pickupView = ViewBindings.findChildViewById(rootView, id);
      if (pickupView == null) {
        break missingId;
      }

      // Presence-only lookup for stopIv, checked before stopsGroup, so it is the one reported when
      // both are absent.
      id = AppResources.ViewIds.stopIv;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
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

      // Last lookup; if only this id is absent, every earlier check has already passed and the
      // message names this view's resource.
      id = AppResources.ViewIds.waypointNumberText;
      PorterRegularTextView waypointNumberText = ViewBindings.findChildViewById(rootView, id);
      if (waypointNumberText == null) {
        break missingId;
      }

      return new StopsLayoutBinding((ConstraintLayout) rootView, addStopTv, bottomActionsLayout,
          rootLayout, contactNameTv, dashView1, dashView2, dropAddress, dropContactNameTv, dropDotIV,
          dropEditLocationTv, dropMobileNumberTv, dropView, editLocationTv, lineView,
          mobileNumberTv, multipleStopsContainer, multipleStopsTv, pickUpAddress, pickupEdiTv,
          pickupView, stopsGroup, stopsTv, swapIv, waypointNumberText);
    }
    // Resolving the id to a name uses rootView's Resources; the message then carries the package,
    // type and entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
