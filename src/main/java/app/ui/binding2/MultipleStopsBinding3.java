/*
 * Gives typed access to a multi-stop route summary rooted in a ConstraintLayout: pick-up and
 * drop-off address, contact name and number, their divider views, a waypoint number and a
 * more-stops text. bind requires thirteen ids in a fixed order and throws on the first one
 * missing, naming it. Ten of the found views are stored, while the drop and pick-up images and the
 * waypoint dot are checked for presence only. The constructor copies its eleven arguments, root
 * included, into final fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class MultipleStopsBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * From id moreStopsTxt.
   */
  @NonNull
  public final PorterSemiBoldTextView moreStops;

  @NonNull
  public final PorterRegularTextView dropOffAddress;

  @NonNull
  public final PorterSemiBoldTextView dropOffContactName;

  @NonNull
  public final PorterRegularTextView dropOffContactNumber;

  @NonNull
  public final PorterRegularTextView pickUpAddress;

  @NonNull
  public final PorterSemiBoldTextView pickUpContactName;

  @NonNull
  public final PorterRegularTextView pickUpContactNumber;

  /**
   * From id viewDrop. It is typed as a plain View, so subclass methods are not available without a
   * cast.
   */
  @NonNull
  public final View dropDivider;

  /**
   * From id viewPickUp.
   */
  @NonNull
  public final View pickUpDivider;

  /**
   * From id waypointNumberText.
   */
  @NonNull
  public final PorterRegularTextView waypointNumber;

  /**
   * Arguments are stored as given. bind passes only views it found, so through bind none of them
   * is null.
   */
  public MultipleStopsBinding3(@NonNull ConstraintLayout rootView,
      @NonNull PorterSemiBoldTextView moreStops,
      @NonNull PorterRegularTextView dropOffAddress,
      @NonNull PorterSemiBoldTextView dropOffContactName,
      @NonNull PorterRegularTextView dropOffContactNumber,
      @NonNull PorterRegularTextView pickUpAddress,
      @NonNull PorterSemiBoldTextView pickUpContactName,
      @NonNull PorterRegularTextView pickUpContactNumber, @NonNull View dropDivider,
      @NonNull View pickUpDivider, @NonNull PorterRegularTextView waypointNumber) {
    this.rootView = rootView;
    this.moreStops = moreStops;
    this.dropOffAddress = dropOffAddress;
    this.dropOffContactName = dropOffContactName;
    this.dropOffContactNumber = dropOffContactNumber;
    this.pickUpAddress = pickUpAddress;
    this.pickUpContactName = pickUpContactName;
    this.pickUpContactNumber = pickUpContactNumber;
    this.dropDivider = dropDivider;
    this.pickUpDivider = pickUpDivider;
    this.waypointNumber = waypointNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleStopsBinding3 bind(@NonNull View rootView) {
    // The id of the current lookup; after a break it still holds the failing id for the message.
    int id;
    missingId: {
      // dropIV, multipleStopPickUpIV and wayPointDot are found only to enforce that the layout has
      // them; none reaches the constructor.
      id = AppResources.ViewIds.dropIV;
      AppCompatImageView dropIV = ViewBindings.findChildViewById(rootView, id);
      if (dropIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.moreStopsTxt;
      PorterSemiBoldTextView moreStops = ViewBindings.findChildViewById(rootView, id);
      if (moreStops == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multipleStopDropOffAddress;
      PorterRegularTextView dropOffAddress = ViewBindings.findChildViewById(rootView, id);
      if (dropOffAddress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multipleStopDropOffContactNameTv;
      PorterSemiBoldTextView dropOffContactName = ViewBindings.findChildViewById(rootView, id);
      if (dropOffContactName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multipleStopDropOffContactNumberTv;
      PorterRegularTextView dropOffContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (dropOffContactNumber == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multipleStopPickUpAddress;
      PorterRegularTextView pickUpAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAddress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multipleStopPickUpContactNameTv;
      PorterSemiBoldTextView pickUpContactName = ViewBindings.findChildViewById(rootView, id);
      if (pickUpContactName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multipleStopPickUpContactNumberTv;
      PorterRegularTextView pickUpContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (pickUpContactNumber == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multipleStopPickUpIV;
      AppCompatImageView multipleStopPickUpIV = ViewBindings.findChildViewById(rootView, id);
      if (multipleStopPickUpIV == null) {
        break missingId;
      }

      // viewDrop and viewPickUp become the dropDivider and pickUpDivider fields, so the ids and
      // the field names differ.
      id = AppResources.ViewIds.viewDrop;
      View viewDrop = ViewBindings.findChildViewById(rootView, id);
      if (viewDrop == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewPickUp;
      View viewPickUp = ViewBindings.findChildViewById(rootView, id);
      if (viewPickUp == null) {
        break missingId;
      }

      id = AppResources.ViewIds.wayPointDot;
      AppCompatImageView wayPointDot = ViewBindings.findChildViewById(rootView, id);
      if (wayPointDot == null) {
        break missingId;
      }

      id = AppResources.ViewIds.waypointNumberText;
      PorterRegularTextView waypointNumberText = ViewBindings.findChildViewById(rootView, id);
      if (waypointNumberText == null) {
        break missingId;
      }

      // Constructor order: root, moreStops, the three drop-off views, the three pick-up views,
      // then the drop and pick-up dividers and the waypoint text. The cast throws
      // ClassCastException unless the root is a ConstraintLayout.
      return new MultipleStopsBinding3((ConstraintLayout) rootView, moreStops, dropOffAddress,
          dropOffContactName, dropOffContactNumber, pickUpAddress, pickUpContactName,
          pickUpContactNumber, viewDrop, viewPickUp, waypointNumberText);
    }
    // Example: if the layout lacks both wayPointDot and waypointNumberText, the checks stop at
    // wayPointDot, the twelfth lookup. The message names wayPointDot, and the last id is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
