/*
 * Wraps a ConstraintLayout business-account row and its child views. bind checks six child ids in
 * order and stores five of them with the root. It throws a NullPointerException with the resource
 * name of the first id it cannot find. There is no inflate, so the root view must come from the
 * caller, and the final fields are set only by the constructor.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class BusinessAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PorterRegularTextView errorText;

  @NonNull
  public final View border;

  @NonNull
  public final View errorOverlay;

  @NonNull
  public final PorterBoldTextView nameText;

  @NonNull
  public final AppCompatImageView radioImage;

  public BusinessAccountBinding(@NonNull ConstraintLayout root,
      @NonNull PorterRegularTextView errorText, @NonNull View border, @NonNull View errorOverlay,
      @NonNull PorterBoldTextView nameText, @NonNull AppCompatImageView radioImage) {
    this.root = root;
    this.errorText = errorText;
    this.border = border;
    this.errorOverlay = errorOverlay;
    this.nameText = nameText;
    this.radioImage = radioImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BusinessAccountBinding bind(@NonNull View rootView) {
    // Every child is required; the id of the first missing one is reported below.
    int id;
    // The labelled block lets any failed check jump straight to the error path with id still set
    // to the lookup that failed. If businessBorder is missing, errorText has already been found,
    // and the message names businessBorder.
    missingId: {
      id = AppResources.ViewIds.businessAccountErrorTxt;
      PorterRegularTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.businessBorder;
      // border and errorOverlay are typed as plain View, so a view of any class with those ids
      // satisfies the lookup.
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = AppResources.ViewIds.businessErrorOverlay;
      View errorOverlay = ViewBindings.findChildViewById(rootView, id);
      if (errorOverlay == null) {
        break missingId;
      }

      id = AppResources.ViewIds.businessIcon;
      AppCompatImageView businessIcon = ViewBindings.findChildViewById(rootView, id);
      if (businessIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.businessNameTxt;
      PorterBoldTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.businessRadioIV;
      AppCompatImageView radioImage = ViewBindings.findChildViewById(rootView, id);
      if (radioImage == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every child is found. A root of another type
      // throws ClassCastException here.
      return new BusinessAccountBinding((ConstraintLayout) rootView, errorText, border, errorOverlay,
          nameText, radioImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
