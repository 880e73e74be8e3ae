/*
 * Gives typed access to the contact name, mobile number and pickup address text views inside a
 * ConstraintLayout root. bind resolves the three children by id and returns a binding only when
 * all are present. Otherwise it throws a NullPointerException carrying the resource name of the
 * first id it could not find.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

/**
 * A view binding for UI elements of the contact info layout.
 */
public final class ContactInfoBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterBoldTextView contactNameTv;

  @NonNull
  public final PorterRegularTextView mobileNumberTv;

  @NonNull
  public final PorterRegularTextView pickUpAddressTv;

  public ContactInfoBinding2(@NonNull ConstraintLayout rootView,
      @NonNull PorterBoldTextView contactNameTv, @NonNull PorterRegularTextView mobileNumberTv,
      @NonNull PorterRegularTextView pickUpAddressTv) {
    this.rootView = rootView;
    this.contactNameTv = contactNameTv;
    this.mobileNumberTv = mobileNumberTv;
    this.pickUpAddressTv = pickUpAddressTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactInfoBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.contactNameTv;
      // findChildViewById is generic, so the found view is cast to the declared type at this
      // assignment; a view of another class under this id throws ClassCastException rather than
      // being reported as missing.
      PorterBoldTextView contactNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTv == null) {
        break missingId;
      }

      id = ViewIds.mobileNumberTv;
      PorterRegularTextView mobileNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTv == null) {
        break missingId;
      }

      // The id is pickUpAddress while the field is pickUpAddressTv; when several ids are absent,
      // this lookup order decides which one the message reports.
      id = ViewIds.pickUpAddress;
      PorterRegularTextView pickUpAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAddressTv == null) {
        break missingId;
      }

      return new ContactInfoBinding2((ConstraintLayout) rootView, contactNameTv, mobileNumberTv,
          pickUpAddressTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
