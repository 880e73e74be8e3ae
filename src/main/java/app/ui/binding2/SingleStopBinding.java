/*
 * Binds a single-stop trip summary laid out in a ConstraintLayout: pickup and drop-off addresses,
 * contact names and numbers, and a view named view2. bind looks up nine children by id in a fixed
 * order, throws naming the first one absent, and stores seven of them plus the root. Two image
 * views, redDot and singleStopPickUpIV, are required for bind to succeed but are not kept, so
 * callers cannot reach them through this binding. The fields are final and set once by the
 * constructor.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class SingleStopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * contactName and contactNumber hold the drop-off contact, filled from
   * singleStopDropContactNameTv and singleStopDropContactNumberTv; the pickup contact has its own
   * pickUp-prefixed fields.
   */
  @NonNull
  public final PorterSemiBoldTextView contactName;

  @NonNull
  public final PorterRegularTextView contactNumber;

  @NonNull
  public final PorterRegularTextView dropOffAddress;

  @NonNull
  public final PorterRegularTextView pickUpAddress;

  @NonNull
  public final PorterSemiBoldTextView pickUpContactName;

  @NonNull
  public final PorterRegularTextView pickUpContactNumber;

  /**
   * Filled from the view with id view2; typed as plain View, so any view class satisfies it.
   */
  @NonNull
  public final View view2;

  public SingleStopBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterSemiBoldTextView contactName, @NonNull PorterRegularTextView contactNumber,
      @NonNull PorterRegularTextView dropOffAddress, @NonNull PorterRegularTextView pickUpAddress,
      @NonNull PorterSemiBoldTextView pickUpContactName,
      @NonNull PorterRegularTextView pickUpContactNumber, @NonNull View view2) {
    this.rootView = rootView;
    this.contactName = contactName;
    this.contactNumber = contactNumber;
    this.dropOffAddress = dropOffAddress;
    this.pickUpAddress = pickUpAddress;
    this.pickUpContactName = pickUpContactName;
    this.pickUpContactNumber = pickUpContactNumber;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleStopBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block and report its id.
    int id;
    missingId: {
      // redDot is checked first, so a layout lacking it is reported as redDot even if every text
      // view is present.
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

      // singleStopPickUpIV is checked after all six text views; if it is the only gap, the
      // exception names it, though the binding would not have stored it.
      id = AppResources.ViewIds.singleStopPickUpIV;
      AppCompatImageView singleStopPickUpIV = ViewBindings.findChildViewById(rootView, id);
      if (singleStopPickUpIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Eight arguments follow constructor order; the four regular text views share a type, so a
      // swap among them would compile and show the wrong text.
      return new SingleStopBinding((ConstraintLayout) rootView, singleStopDropContactNameTv,
          singleStopDropContactNumberTv, singleStopDropOffAddress, singleStopPickUpAddress,
          singleStopPickUpContactNameTv, singleStopPickUpContactNumberTv, view2);
    }
    // id still holds the lookup that failed; for example, if only singleStopDropOffAddress is
    // missing, the first three checks pass and the message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
