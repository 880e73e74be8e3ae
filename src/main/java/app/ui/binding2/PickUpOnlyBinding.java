/*
 * Binds a pickup summary inside a ConstraintLayout: a semibold contact name, a contact number and
 * a pickup address text. bind requires four children, including an image view that it does not
 * store, and throws with the resource name of the first one that is missing. There is no inflate
 * method, so the view must already be inflated.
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

public final class PickUpOnlyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView pickUpOnlyContactNameTv;

  @NonNull
  public final PorterRegularTextView pickUpOnlyContactNumberTv;

  @NonNull
  public final PorterRegularTextView pickUpOnlyPickUpAddress;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parameter order is number, address, then name, which differs from the field order. The two
   * regular text views share a type, so mixing them up compiles without error.
   */
  public PickUpOnlyBinding(@NonNull ConstraintLayout rootView,
            @NonNull PorterRegularTextView pickUpOnlyContactNumberTv,
            @NonNull PorterRegularTextView pickUpOnlyPickUpAddress,
            @NonNull PorterSemiBoldTextView pickUpOnlyContactNameTv) {
    this.rootView = rootView;
    this.pickUpOnlyContactNameTv = pickUpOnlyContactNameTv;
    this.pickUpOnlyContactNumberTv = pickUpOnlyContactNumberTv;
    this.pickUpOnlyPickUpAddress = pickUpOnlyPickUpAddress;
  }

  @NonNull
  public static PickUpOnlyBinding bind(@NonNull View view) {
    // The root is cast before any lookup, so a root of the wrong type fails with a
    // ClassCastException before any missing child can be reported.
    ConstraintLayout rootView = (ConstraintLayout) view;
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = AppResources.ViewIds.pickUpOnlyContactNameTv;
      PorterSemiBoldTextView pickUpOnlyContactNameTv;
      pickUpOnlyContactNameTv = ViewBindings.findChildViewById(view, id);
      if (pickUpOnlyContactNameTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickUpOnlyContactNumberTv;
      PorterRegularTextView pickUpOnlyContactNumberTv;
      pickUpOnlyContactNumberTv = ViewBindings.findChildViewById(view, id);
      if (pickUpOnlyContactNumberTv == null) {
        break missingId;
      }

      // The image view has to be present for bind to succeed, but the reference is dropped and no
      // field holds it.
      id = AppResources.ViewIds.pickUpOnlyIV;
      AppCompatImageView pickUpOnlyIV;
      pickUpOnlyIV = ViewBindings.findChildViewById(view, id);
      if (pickUpOnlyIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickUpOnlyPickUpAddress;
      PorterRegularTextView pickUpOnlyPickUpAddress;
      pickUpOnlyPickUpAddress = ViewBindings.findChildViewById(view, id);
      if (pickUpOnlyPickUpAddress == null) {
        break missingId;
      }

      // The arguments are passed in the constructor's order of number, address and name, not in
      // the order they were found.
      return new PickUpOnlyBinding(rootView, pickUpOnlyContactNumberTv,
          pickUpOnlyPickUpAddress, pickUpOnlyContactNameTv);
    }
    // Reached only through a break. Example: if the name and number are found but the image is
    // not, the message names pickUpOnlyIV.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
