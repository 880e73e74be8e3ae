/*
 * Collects the views of a contact request form under a root of the RequestContactView type. These
 * are the name and mobile input layouts and edit texts, a customerMobile text, a save button, a
 * selectContactBtn image, a title, and a useMyMobNumber check box with its label and Group. bind
 * checks thirteen child IDs in a fixed order, casts the root partway through, and builds the
 * holder once all are found. The first absent ID ends the chain with an exception naming it. Every
 * field is final, so a holder's references never change after construction.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zenrevan.android.customerapp.loggedin.requestcontact.RequestContactView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class RequestContactBinding implements ViewBinding {
  /**
   * rootView has the RequestContactView type rather than a stock layout type, so getRoot hands
   * callers that type directly and they need no cast of their own.
   */
  @NonNull
  public final RequestContactView rootView;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout mobileLayout;

  @NonNull
  public final PorterRegularTextView customerMobileText;

  @NonNull
  public final PorterRegularEditText mobileEditText;

  @NonNull
  public final PorterRegularEditText nameEditText;

  @NonNull
  public final PorterSemiBoldButton saveProceedButton;

  @NonNull
  public final AppCompatImageView selectContactButton;

  @NonNull
  public final PorterSemiBoldTextView titleText;

  @NonNull
  public final AppCompatCheckBox useMyMobileCheckBox;

  @NonNull
  public final PorterRegularTextView useMyMobileText;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references together. It is
   * found by ID like any other child.
   */
  @NonNull
  public final Group useMyMobileGroup;

  /**
   * The constructor takes views that are already resolved. bind is the path that checks each one
   * was found; a direct caller must supply non-null views as the annotations require.
   */
  public RequestContactBinding(@NonNull RequestContactView rootView,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputLayout mobileLayout,
      @NonNull PorterRegularTextView customerMobileText,
      @NonNull PorterRegularEditText mobileEditText,
      @NonNull PorterRegularEditText nameEditText,
      @NonNull PorterSemiBoldButton saveProceedButton,
      @NonNull AppCompatImageView selectContactButton,
      @NonNull PorterSemiBoldTextView titleText,
      @NonNull AppCompatCheckBox useMyMobileCheckBox,
      @NonNull PorterRegularTextView useMyMobileText, @NonNull Group useMyMobileGroup) {
    this.rootView = rootView;
    this.nameLayout = nameLayout;
    this.mobileLayout = mobileLayout;
    this.customerMobileText = customerMobileText;
    this.mobileEditText = mobileEditText;
    this.nameEditText = nameEditText;
    this.saveProceedButton = saveProceedButton;
    this.selectContactButton = selectContactButton;
    this.titleText = titleText;
    this.useMyMobileCheckBox = useMyMobileCheckBox;
    this.useMyMobileText = useMyMobileText;
    this.useMyMobileGroup = useMyMobileGroup;
  }

  @Override
  @NonNull
  public RequestContactView getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestContactBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so a break from any check leaves the failing ID
    // here for the error message after the block.
    int id;
    missingId: {
      id = AppResources.ViewIds.contactNameFrameLyt;
      FrameLayout contactNameFrameLyt = ViewBindings.findChildViewById(rootView, id);
      if (contactNameFrameLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contactNameLyt;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contactNumberLyt;
      TextInputLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contentRequestContactView;
      ConstraintLayout contentRequestContactView = ViewBindings.findChildViewById(rootView, id);
      if (contentRequestContactView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.customerMobile;
      PorterRegularTextView customerMobileText = ViewBindings.findChildViewById(rootView, id);
      if (customerMobileText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mobileET;
      PorterRegularEditText mobileEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileEditText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nameET;
      PorterRegularEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      // The root is cast after seven lookups. A root of another type therefore throws
      // ClassCastException before the save, select, title and useMyMobNumber lookups run, and in
      // place of any missing-view error those lookups would raise.
      RequestContactView rootContactView = (RequestContactView) rootView;

      id = AppResources.ViewIds.saveProceedBtn;
      PorterSemiBoldButton saveProceedButton = ViewBindings.findChildViewById(rootView, id);
      if (saveProceedButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectContactBtn;
      AppCompatImageView selectContactButton = ViewBindings.findChildViewById(rootView, id);
      if (selectContactButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      PorterSemiBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.useMyMobNumberCB;
      AppCompatCheckBox useMyMobileCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (useMyMobileCheckBox == null) {
        break missingId;
      }

      id = AppResources.ViewIds.useMyMobNumberCBTxt;
      PorterRegularTextView useMyMobileText = ViewBindings.findChildViewById(rootView, id);
      if (useMyMobileText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.useMyMobNumberGroup;
      // If only the Group is missing, every earlier lookup has passed and the message names
      // useMyMobNumberGroup.
      Group useMyMobileGroup = ViewBindings.findChildViewById(rootView, id);
      if (useMyMobileGroup == null) {
        break missingId;
      }

      // The arguments follow the lookup order, with the cast root first. Several arguments share a
      // type (two TextInputLayouts and two PorterRegularEditTexts), so swapping a pair would still
      // compile but bind the wrong views.
      return new RequestContactBinding(rootContactView, nameLayout, mobileLayout, customerMobileText,
          mobileEditText, nameEditText, saveProceedButton, selectContactButton, titleText,
          useMyMobileCheckBox, useMyMobileText, useMyMobileGroup);
    }
    // For example, if mobileET is absent, the five lookups before it succeeded and the message
    // ends with mobileET's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
