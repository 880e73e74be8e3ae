/*
 * Holds typed references to the four views under an address-entry root so callers reach them
 * without their own lookups. The static bind method finds each child by id in a fixed order. It
 * stops at the first one not found and throws an exception naming that id. Only after every child
 * is found does it cast the root and call the constructor, and getRoot hands back that same root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;

/**
 * ViewBinding for the address input view.
 */
public final class AddressInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final PorterRegularEditText addressLineEditText;

  @NonNull
  public final TextInputLayout addressLineTIL;

  @NonNull
  public final PorterRegularEditText commentEditText;

  @NonNull
  public final TextInputLayout commentsTIL;

  public AddressInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PorterRegularEditText addressLineEditText,
      @NonNull TextInputLayout addressLineTIL,
      @NonNull PorterRegularEditText commentEditText, @NonNull TextInputLayout commentsTIL) {
    // The constructor stores its arguments as given and checks nothing, so a caller building it
    // directly must pass matching views itself.
    this.rootView = rootView;
    this.addressLineEditText = addressLineEditText;
    this.addressLineTIL = addressLineTIL;
    this.commentEditText = commentEditText;
    this.commentsTIL = commentsTIL;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressInputBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself. The
      // result is typed by the local variable, so a child of another class fails with
      // ClassCastException here rather than being treated as missing.
      id = AppResources.id.addressLineEditText;
      PorterRegularEditText addressLineEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressLineEditText == null) {
        break missingId;
      }

      id = AppResources.id.addressLineTIL;
      TextInputLayout addressLineTIL = ViewBindings.findChildViewById(rootView, id);
      if (addressLineTIL == null) {
        break missingId;
      }

      id = AppResources.id.commentEditText;
      PorterRegularEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = AppResources.id.commentsTIL;
      TextInputLayout commentsTIL = ViewBindings.findChildViewById(rootView, id);
      if (commentsTIL == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root that is not a
      // LinearLayoutCompat throws ClassCastException.
      return new AddressInputBinding((LinearLayoutCompat) rootView, addressLineEditText,
          addressLineTIL, commentEditText, commentsTIL);
    }
    // Only the first missing id in lookup order is reported, e.g. with both comment views absent
    // the message names commentEditText alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
