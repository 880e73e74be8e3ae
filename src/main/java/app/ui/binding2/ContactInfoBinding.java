/*
 * Wraps a ConstraintLayout that shows a contact's name, mobile number and pick-up address in three
 * text views. bind finds the three children by id under the given root, checks them in order, and
 * builds the holder; a missing child throws instead.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class ContactInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterBoldTextView contactNameTv;

  @NonNull
  public final PorterRegularTextView mobileNumberTv;

  @NonNull
  public final PorterRegularTextView pickUpAddress;

  /**
   * Only assigns fields; the views must come from the same inflated layout, as bind arranges by
   * finding all of them under one root.
   */
  public ContactInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterBoldTextView contactNameTv, @NonNull PorterRegularTextView mobileNumberTv,
      @NonNull PorterRegularTextView pickUpAddress) {
    this.rootView = rootView;
    this.contactNameTv = contactNameTv;
    this.mobileNumberTv = mobileNumberTv;
    this.pickUpAddress = pickUpAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The lookups run in the order contactNameTv, mobileNumberTv, pickUpAddress. Only the first
    // missing one is reported, because the break leaves id holding that id.
    missingId: {
      id = AppResources.ViewIds.contactNameTv;
      PorterBoldTextView contactNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mobileNumberTv;
      PorterRegularTextView mobileNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickUpAddress;
      PorterRegularTextView pickUpAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAddress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the child lookups do not
      // check the root's type.
      return new ContactInfoBinding((ConstraintLayout) rootView, contactNameTv, mobileNumberTv,
          pickUpAddress);
    }
    // Converts the failed id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
