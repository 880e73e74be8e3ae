/*
 * Holds typed references to the views of an address layout with pickup and drop-off text views, an
 * edit icon and a call-to-action row. The static bind method resolves seventeen child ids in a
 * fixed order, stops at the first one that is missing and throws a NullPointerException naming it.
 * Otherwise it hands fifteen of them to the constructor along with the root cast to
 * ConstraintLayout. The two image views redDot and singleStopPickUpIV must be present for bind to
 * succeed but are not kept in any field, so every instance made by bind holds only found views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class CompleteAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type; bind fills it by casting the view it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout completeAddressCta;

  @NonNull
  public final AppCompatImageView completeAddressEditIv;

  @NonNull
  public final ConstraintLayout completeAddressRequestView;

  @NonNull
  public final PorterSemiBoldTextView completeAddressTitleTv;

  @NonNull
  public final PorterRegularTextView completeAddressValueTv;

  @NonNull
  public final ConstraintLayout completeAddressValueView;

  /**
   * A FrameLayout child found by id, distinct from rootView.
   */
  @NonNull
  public final FrameLayout completeAddressView;

  @NonNull
  public final PorterSemiBoldTextView ctaTv;

  @NonNull
  public final PorterSemiBoldTextView singleStopDropContactNameTv;

  @NonNull
  public final PorterRegularTextView singleStopDropContactNumberTv;

  @NonNull
  public final PorterRegularTextView singleStopDropOffAddress;

  @NonNull
  public final PorterRegularTextView singleStopPickUpAddress;

  @NonNull
  public final PorterSemiBoldTextView singleStopPickUpContactNameTv;

  @NonNull
  public final PorterRegularTextView singleStopPickUpContactNumberTv;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View view2;

  /**
   * Assigns the root and the fifteen child references without checks; bind calls it only after
   * every lookup has returned a view.
   */
  public CompleteAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout completeAddressCta, @NonNull AppCompatImageView completeAddressEditIv,
      @NonNull ConstraintLayout completeAddressRequestView,
      @NonNull PorterSemiBoldTextView completeAddressTitleTv,
      @NonNull PorterRegularTextView completeAddressValueTv,
      @NonNull ConstraintLayout completeAddressValueView, @NonNull FrameLayout completeAddressView,
      @NonNull PorterSemiBoldTextView ctaTv,
      @NonNull PorterSemiBoldTextView singleStopDropContactNameTv,
      @NonNull PorterRegularTextView singleStopDropContactNumberTv,
      @NonNull PorterRegularTextView singleStopDropOffAddress,
      @NonNull PorterRegularTextView singleStopPickUpAddress,
      @NonNull PorterSemiBoldTextView singleStopPickUpContactNameTv,
      @NonNull PorterRegularTextView singleStopPickUpContactNumberTv, @NonNull View view2) {
    this.rootView = rootView;
    this.completeAddressCta = completeAddressCta;
    this.completeAddressEditIv = completeAddressEditIv;
    this.completeAddressRequestView = completeAddressRequestView;
    this.completeAddressTitleTv = completeAddressTitleTv;
    this.completeAddressValueTv = completeAddressValueTv;
    this.completeAddressValueView = completeAddressValueView;
    this.completeAddressView = completeAddressView;
    this.ctaTv = ctaTv;
    this.singleStopDropContactNameTv = singleStopDropContactNameTv;
    this.singleStopDropContactNumberTv = singleStopDropContactNumberTv;
    this.singleStopDropOffAddress = singleStopDropOffAddress;
    this.singleStopPickUpAddress = singleStopPickUpAddress;
    this.singleStopPickUpContactNameTv = singleStopPickUpContactNameTv;
    this.singleStopPickUpContactNumberTv = singleStopPickUpContactNumberTv;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so a break always leaves id on the view that
      // failed. With ctaTv and view2 both absent, the message names ctaTv because it comes first.
      id = AppResources.ViewIds.completeAddressCta;
      LinearLayout completeAddressCta = ViewBindings.findChildViewById(rootView, id);
      if (completeAddressCta == null) {
        break missingId;
      }

      id = AppResources.ViewIds.completeAddressEditIv;
      AppCompatImageView completeAddressEditIv = ViewBindings.findChildViewById(rootView, id);
      if (completeAddressEditIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.completeAddressRequestView;
      ConstraintLayout completeAddressRequestView = ViewBindings.findChildViewById(rootView, id);
      if (completeAddressRequestView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.completeAddressTitleTv;
      PorterSemiBoldTextView completeAddressTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (completeAddressTitleTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.completeAddressValueTv;
      PorterRegularTextView completeAddressValueTv = ViewBindings.findChildViewById(rootView, id);
      if (completeAddressValueTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.completeAddressValueView;
      ConstraintLayout completeAddressValueView = ViewBindings.findChildViewById(rootView, id);
      if (completeAddressValueView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.completeAddressView;
      FrameLayout completeAddressView = ViewBindings.findChildViewById(rootView, id);
      if (completeAddressView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ctaTv;
      PorterSemiBoldTextView ctaTv = ViewBindings.findChildViewById(rootView, id);
      if (ctaTv == null) {
        break missingId;
      }

      // redDot is checked for presence only: a layout without it makes bind throw, although no
      // field keeps it.
      id = AppResources.ViewIds.redDot;
      AppCompatImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = AppResources.ViewIds.singleStopDropContactNameTv;
      PorterSemiBoldTextView singleStopDropContactNameTv = ViewBindings.findChildViewById(rootView, id);
      if (singleStopDropContactNameTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.singleStopDropContactNumberTv;
      PorterRegularTextView singleStopDropContactNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (singleStopDropContactNumberTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.singleStopDropOffAddress;
      PorterRegularTextView singleStopDropOffAddress = ViewBindings.findChildViewById(rootView, id);
      if (singleStopDropOffAddress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.singleStopPickUpAddress;
      PorterRegularTextView singleStopPickUpAddress = ViewBindings.findChildViewById(rootView, id);
      if (singleStopPickUpAddress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.singleStopPickUpContactNameTv;
      PorterSemiBoldTextView singleStopPickUpContactNameTv = ViewBindings.findChildViewById(rootView, id);
      if (singleStopPickUpContactNameTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.singleStopPickUpContactNumberTv;
      PorterRegularTextView singleStopPickUpContactNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (singleStopPickUpContactNumberTv == null) {
        break missingId;
      }

      // singleStopPickUpIV, like redDot, must be found for bind to succeed but is not passed to
      // the constructor.
      id = AppResources.ViewIds.singleStopPickUpIV;
      AppCompatImageView singleStopPickUpIV = ViewBindings.findChildViewById(rootView, id);
      if (singleStopPickUpIV == null) {
        break missingId;
      }

      // view2 is the last id checked, so it is reported only when all sixteen earlier views were
      // found.
      id = AppResources.ViewIds.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, skipping the two presence-only image views; the
      // root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CompleteAddressBinding((ConstraintLayout) rootView, completeAddressCta,
          completeAddressEditIv, completeAddressRequestView, completeAddressTitleTv,
          completeAddressValueTv, completeAddressValueView, completeAddressView, ctaTv,
          singleStopDropContactNameTv, singleStopDropContactNumberTv, singleStopDropOffAddress,
          singleStopPickUpAddress, singleStopPickUpContactNameTv, singleStopPickUpContactNumberTv,
          view2);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
