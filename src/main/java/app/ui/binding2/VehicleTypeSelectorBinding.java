/*
 * Binds a view hierarchy that already exists for a selector with local, outstation and rental
 * choices, exposing each choice's container and label plus a title. Only bind is offered, so the
 * caller supplies a view that is already built. bind checks thirteen ids in a fixed order and
 * throws on the first one that is absent. The constructor runs only after every check passes, and
 * its argument order decides which found view fills which field.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class VehicleTypeSelectorBinding implements ViewBinding {
  /**
   * Root of the selector; bind casts the view it receives to ConstraintLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Container for the local choice, found under the id clLocal; clOutstation and clRental follow
   * the same pattern under their own ids.
   */
  @NonNull
  public final ConstraintLayout clLocal;

  @NonNull
  public final ConstraintLayout clOutstation;

  @NonNull
  public final ConstraintLayout clRental;

  @NonNull
  public final PorterSemiBoldTextView titleTxt;

  /**
   * Label for the local choice, found under tvLocal; tvOutstation and tvRental do the same for the
   * other two choices.
   */
  @NonNull
  public final PorterSemiBoldTextView tvLocal;

  @NonNull
  public final PorterSemiBoldTextView tvOutstation;

  @NonNull
  public final PorterSemiBoldTextView tvRental;

  /**
   * Assigns the views positionally with no checks of its own, so the non-null fields depend on
   * bind finding each view first.
   */
  public VehicleTypeSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLocal, @NonNull ConstraintLayout clOutstation,
      @NonNull ConstraintLayout clRental, @NonNull PorterSemiBoldTextView titleTxt,
      @NonNull PorterSemiBoldTextView tvLocal, @NonNull PorterSemiBoldTextView tvOutstation,
      @NonNull PorterSemiBoldTextView tvRental) {
    this.rootView = rootView;
    this.clLocal = clLocal;
    this.clOutstation = clOutstation;
    this.clRental = clRental;
    this.titleTxt = titleTxt;
    this.tvLocal = tvLocal;
    this.tvOutstation = tvOutstation;
    this.tvRental = tvRental;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleTypeSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break jumps past the return to the error path, with id left on the lookup that failed;
    // appCompatImageView2 is checked first, so a layout missing both appCompatImageView3 and
    // tvRental reports appCompatImageView3.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.clLocal;
      ConstraintLayout clLocal = ViewBindings.findChildViewById(rootView, id);
      if (clLocal == null) {
        break missingId;
      }

      id = R.id.clOutstation;
      ConstraintLayout clOutstation = ViewBindings.findChildViewById(rootView, id);
      if (clOutstation == null) {
        break missingId;
      }

      id = R.id.clRental;
      ConstraintLayout clRental = ViewBindings.findChildViewById(rootView, id);
      if (clRental == null) {
        break missingId;
      }

      id = R.id.ivLocal;
      AppCompatImageView ivLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivLocal == null) {
        break missingId;
      }

      id = R.id.ivOutstation;
      AppCompatImageView ivOutstation = ViewBindings.findChildViewById(rootView, id);
      if (ivOutstation == null) {
        break missingId;
      }

      id = R.id.ivRental;
      AppCompatImageView ivRental = ViewBindings.findChildViewById(rootView, id);
      if (ivRental == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      PorterSemiBoldTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.tvLocal;
      PorterSemiBoldTextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tvOutstation;
      PorterSemiBoldTextView tvOutstation = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstation == null) {
        break missingId;
      }

      id = R.id.tvRental;
      PorterSemiBoldTextView tvRental = ViewBindings.findChildViewById(rootView, id);
      if (tvRental == null) {
        break missingId;
      }

      // Every argument after the root is a ConstraintLayout or a text view of the same type, so
      // swapping two of them would compile but fill the wrong fields.
      return new VehicleTypeSelectorBinding((ConstraintLayout) rootView, clLocal, clOutstation,
          clRental, titleTxt, tvLocal, tvOutstation, tvRental);
    }
    // Reached only through a break; getResourceName turns the failed id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
