/*
 * Gives typed access to the views of a contact form whose root is a LinearLayoutCompat. The form
 * has name, mobile, doorstep address and PIN code fields, each an edit text paired with its
 * TextInputLayout, plus a use-my-mobile checkbox and its text. The static bind method is the way
 * in: it looks up the ten child views by id in a fixed order and throws at the first one that is
 * absent, naming it. When all ten are found, it passes them and the cast root to the constructor,
 * and the resulting object only holds those final references.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ContactFormBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind fills it by casting the very view it was
   * given, so it is the same object the caller passed in.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final PorterRegularEditText contactMobileEditText;

  @NonNull
  public final TextInputLayout contactMobileLayout;

  @NonNull
  public final PorterRegularEditText contactNameEditText;

  @NonNull
  public final TextInputLayout contactNameLayout;

  @NonNull
  public final PorterRegularEditText doorstepAddressEditText;

  @NonNull
  public final TextInputLayout doorstepAddressLayout;

  @NonNull
  public final PorterRegularEditText pinCodeEditText;

  @NonNull
  public final TextInputLayout pinCodeLayout;

  @NonNull
  public final AppCompatCheckBox useMyMobileCheckBox;

  @NonNull
  public final PorterSemiBoldTextView useMyMobileText;

  public ContactFormBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PorterRegularEditText contactMobileEditText,
      @NonNull TextInputLayout contactMobileLayout,
      @NonNull PorterRegularEditText contactNameEditText,
      @NonNull TextInputLayout contactNameLayout,
      @NonNull PorterRegularEditText doorstepAddressEditText,
      @NonNull TextInputLayout doorstepAddressLayout, @NonNull PorterRegularEditText pinCodeEditText,
      @NonNull TextInputLayout pinCodeLayout, @NonNull AppCompatCheckBox useMyMobileCheckBox,
      @NonNull PorterSemiBoldTextView useMyMobileText) {
    this.rootView = rootView;
    this.contactMobileEditText = contactMobileEditText;
    this.contactMobileLayout = contactMobileLayout;
    this.contactNameEditText = contactNameEditText;
    this.contactNameLayout = contactNameLayout;
    this.doorstepAddressEditText = doorstepAddressEditText;
    this.doorstepAddressLayout = doorstepAddressLayout;
    this.pinCodeEditText = pinCodeEditText;
    this.pinCodeLayout = pinCodeLayout;
    this.useMyMobileCheckBox = useMyMobileCheckBox;
    this.useMyMobileText = useMyMobileText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Resolves each required view by id against rootView, assigning id before every lookup, and
   * returns a binding only when all ten are found. Because the order is fixed, the error names the
   * earliest missing view in this sequence. For example, if the name edit text exists but its
   * layout does not, id holds contactNameTIL when the break happens, and the exception names that
   * resource.
   */
  @NonNull
  public static ContactFormBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be named in the error
    int id;
    // Breaking out of this labeled block is the only way to reach the error code after it, since a
    // pass where every view is found returns from inside the block.
    missingId: {
      id = AppResources.ViewIds.contactMobET;
      PorterRegularEditText contactMobileEditText = ViewBindings.findChildViewById(rootView, id);

      if (contactMobileEditText == null) break missingId;

      id = AppResources.ViewIds.contactMobTIL;
      TextInputLayout contactMobileLayout = ViewBindings.findChildViewById(rootView, id);

      if (contactMobileLayout == null) break missingId;

      id = AppResources.ViewIds.contactNameET;
      PorterRegularEditText contactNameEditText = ViewBindings.findChildViewById(rootView, id);

      if (contactNameEditText == null) break missingId;

      id = AppResources.ViewIds.contactNameTIL;
      TextInputLayout contactNameLayout = ViewBindings.findChildViewById(rootView, id);

      if (contactNameLayout == null) break missingId;

      id = AppResources.ViewIds.doorstepAddressET;
      PorterRegularEditText doorstepAddressEditText = ViewBindings.findChildViewById(rootView, id);

      if (doorstepAddressEditText == null) break missingId;

      id = AppResources.ViewIds.doorstepAddressTIL;
      TextInputLayout doorstepAddressLayout = ViewBindings.findChildViewById(rootView, id);

      if (doorstepAddressLayout == null) break missingId;

      id = AppResources.ViewIds.pinCodeET;
      PorterRegularEditText pinCodeEditText = ViewBindings.findChildViewById(rootView, id);

      if (pinCodeEditText == null) break missingId;

      id = AppResources.ViewIds.pinCodeTIL;
      TextInputLayout pinCodeLayout = ViewBindings.findChildViewById(rootView, id);

      if (pinCodeLayout == null) break missingId;

      id = AppResources.ViewIds.useMyMobNumberCB;
      AppCompatCheckBox useMyMobileCheckBox = ViewBindings.findChildViewById(rootView, id);

      if (useMyMobileCheckBox == null) break missingId;

      id = AppResources.ViewIds.useMyMobNumberTxt;
      PorterSemiBoldTextView useMyMobileText = ViewBindings.findChildViewById(rootView, id);

      if (useMyMobileText == null) break missingId;

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat, and it only
      // runs after every child lookup has already succeeded.
      return new ContactFormBinding((LinearLayoutCompat) rootView, contactMobileEditText,
          contactMobileLayout, contactNameEditText, contactNameLayout, doorstepAddressEditText,
          doorstepAddressLayout, pinCodeEditText, pinCodeLayout, useMyMobileCheckBox,
          useMyMobileText);
    }
    // getResourceName turns the numeric id into a readable resource name for the message; it runs
    // only on the failure path, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
