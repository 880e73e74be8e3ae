/*
 * Holds the views of a stop list layout rooted at a ConstraintLayout: pickup and drop-off
 * addresses, contact names and numbers, their image views, and waypoint markers. bind checks the
 * required child ids one after another. Each time, it writes the id into a shared local before the
 * lookup. The first absent view breaks out of the labeled block to a throw that names it. When all
 * checks pass, bind casts the root to ConstraintLayout and hands the found views to the
 * constructor in parameter order.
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

public final class MultipleStopsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout destinationAddressContainer;

  @NonNull
  public final AppCompatImageView dropIv;

  @NonNull
  public final PorterSemiBoldTextView moreStopsTxt;

  @NonNull
  public final PorterRegularTextView multipleStopDropOffAddress;

  @NonNull
  public final PorterSemiBoldTextView multipleStopDropOffContactNameTv;

  @NonNull
  public final PorterRegularTextView multipleStopDropOffContactNumberTv;

  @NonNull
  public final PorterRegularTextView multipleStopPickUpAddress;

  @NonNull
  public final PorterSemiBoldTextView multipleStopPickUpContactNameTv;

  @NonNull
  public final PorterRegularTextView multipleStopPickUpContactNumberTv;

  @NonNull
  public final AppCompatImageView multipleStopPickUpIv;

  /**
   * Declared as a plain View, so any view class with this id satisfies bind, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View singleStopView;

  /**
   * viewDrop and viewPickUp are plain View fields too, so bind accepts any view class for their
   * ids.
   */
  @NonNull
  public final View viewDrop;

  @NonNull
  public final View viewPickUp;

  @NonNull
  public final AppCompatImageView wayPointDot;

  @NonNull
  public final PorterRegularTextView waypointNumberText;

  public MultipleStopsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout destinationAddressContainer, @NonNull AppCompatImageView dropIv,
      @NonNull PorterSemiBoldTextView moreStopsTxt,
      @NonNull PorterRegularTextView multipleStopDropOffAddress,
      @NonNull PorterSemiBoldTextView multipleStopDropOffContactNameTv,
      @NonNull PorterRegularTextView multipleStopDropOffContactNumberTv,
      @NonNull PorterRegularTextView multipleStopPickUpAddress,
      @NonNull PorterSemiBoldTextView multipleStopPickUpContactNameTv,
      @NonNull PorterRegularTextView multipleStopPickUpContactNumberTv,
      @NonNull AppCompatImageView multipleStopPickUpIv, @NonNull View singleStopView,
      @NonNull View viewDrop, @NonNull View viewPickUp, @NonNull AppCompatImageView wayPointDot,
      @NonNull PorterRegularTextView waypointNumberText) {
    this.rootView = rootView;
    this.destinationAddressContainer = destinationAddressContainer;
    this.dropIv = dropIv;
    this.moreStopsTxt = moreStopsTxt;
    this.multipleStopDropOffAddress = multipleStopDropOffAddress;
    this.multipleStopDropOffContactNameTv = multipleStopDropOffContactNameTv;
    this.multipleStopDropOffContactNumberTv = multipleStopDropOffContactNumberTv;
    this.multipleStopPickUpAddress = multipleStopPickUpAddress;
    this.multipleStopPickUpContactNameTv = multipleStopPickUpContactNameTv;
    this.multipleStopPickUpContactNumberTv = multipleStopPickUpContactNumberTv;
    this.multipleStopPickUpIv = multipleStopPickUpIv;
    this.singleStopView = singleStopView;
    this.viewDrop = viewDrop;
    this.viewPickUp = viewPickUp;
    this.wayPointDot = wayPointDot;
    this.waypointNumberText = waypointNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static MultipleStopsBinding bind(@NonNull View rootView) {
    // Declared without a value; the first statement in the block assigns it, so it is definitely
    // set whenever the code after the block reads it.
    int id;
    // A labeled block, not a loop: each break leaves it once and lands on the throw, while success
    // returns from inside it.
    missingId: {
      id = AppResources.ViewIds.destinationAddressContainer;
      ConstraintLayout destinationAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (destinationAddressContainer == null) {
        break missingId;
      }

      // The resource field is dropIV while the Java field is dropIv. The lookup goes by the
      // resource, so renaming the Java field does not change which view is found.
      id = AppResources.ViewIds.dropIV;
      AppCompatImageView dropIv = ViewBindings.findChildViewById(rootView, id);
      if (dropIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.moreStopsTxt;
      PorterSemiBoldTextView moreStopsTxt = ViewBindings.findChildViewById(rootView, id);
      if (moreStopsTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multipleStopDropOffAddress;
      PorterRegularTextView multipleStopDropOffAddress = ViewBindings.findChildViewById(rootView, id);
      if (multipleStopDropOffAddress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multipleStopDropOffContactNameTv;
      PorterSemiBoldTextView multipleStopDropOffContactNameTv = ViewBindings.findChildViewById(rootView, id);
      if (multipleStopDropOffContactNameTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multipleStopDropOffContactNumberTv;
      PorterRegularTextView multipleStopDropOffContactNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (multipleStopDropOffContactNumberTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multipleStopPickUpAddress;
      PorterRegularTextView multipleStopPickUpAddress = ViewBindings.findChildViewById(rootView, id);
      if (multipleStopPickUpAddress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multipleStopPickUpContactNameTv;
      PorterSemiBoldTextView multipleStopPickUpContactNameTv = ViewBindings.findChildViewById(rootView, id);
      if (multipleStopPickUpContactNameTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multipleStopPickUpContactNumberTv;
      PorterRegularTextView multipleStopPickUpContactNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (multipleStopPickUpContactNumberTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multipleStopPickUpIV;
      AppCompatImageView multipleStopPickUpIv = ViewBindings.findChildViewById(rootView, id);
      if (multipleStopPickUpIv == null) {
        break missingId;
      }

      // Looked up as View, so this check passes for any view class that carries the id.
      id = AppResources.ViewIds.singleStopView;
      View singleStopView = ViewBindings.findChildViewById(rootView, id);
      if (singleStopView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sourceAddressContainer;
      ConstraintLayout sourceAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (sourceAddressContainer == null) {
        break missingId;
      }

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

      // The last lookup. If it also succeeds, no break has run and control goes on to the return.
      id = AppResources.ViewIds.waypointNumberText;
      PorterRegularTextView waypointNumberText = ViewBindings.findChildViewById(rootView, id);
      if (waypointNumberText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbours share a
      // type, such as the contact name and number views, so a swap would compile and bind the
      // wrong view.
      return new MultipleStopsBinding((ConstraintLayout) rootView, destinationAddressContainer,
          dropIv, moreStopsTxt, multipleStopDropOffAddress, multipleStopDropOffContactNameTv,
          multipleStopDropOffContactNumberTv, multipleStopPickUpAddress,
          multipleStopPickUpContactNameTv, multipleStopPickUpContactNumberTv, multipleStopPickUpIv,
          singleStopView, viewDrop, viewPickUp, wayPointDot, waypointNumberText);
    }
    // Reached only through a break. id names the view whose lookup returned null, and
    // getResourceName turns it into text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
