/*
 * Gives typed access to a business-account row. The static bind looks up each required child of an
 * already-inflated root by id and stops with a NullPointerException naming the first absent one.
 * Otherwise it casts the root to ConstraintLayout and passes the found children to the
 * constructor. The fields are final and set once, so callers read the views directly, and getRoot
 * returns the same root that bind received.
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

import app.resources.AppResources;

public final class BusinessAccountBinding2 implements ViewBinding {
  /**
   * Root passed to bind and cast to ConstraintLayout; getRoot returns this same instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView businessAccountErrorTxt;

  @NonNull
  public final View businessBorder;

  @NonNull
  public final View businessErrorOverlay;

  @NonNull
  public final PorterBoldTextView businessNameTxt;

  @NonNull
  public final AppCompatImageView businessRadioIV;

  public BusinessAccountBinding2(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView businessAccountErrorTxt, @NonNull View businessBorder,
      @NonNull View businessErrorOverlay, @NonNull PorterBoldTextView businessNameTxt,
      @NonNull AppCompatImageView businessRadioIV) {
    this.rootView = rootView;
    this.businessAccountErrorTxt = businessAccountErrorTxt;
    this.businessBorder = businessBorder;
    this.businessErrorOverlay = businessErrorOverlay;
    this.businessNameTxt = businessNameTxt;
    this.businessRadioIV = businessRadioIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessAccountBinding2 bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labelled block
    // leaves id naming exactly the child that came back null.
    missingId: {
      id = AppResources.ViewIds.businessAccountErrorTxt;
      PorterRegularTextView businessAccountErrorTxt = ViewBindings.findChildViewById(rootView, id);
      if (businessAccountErrorTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.businessBorder;
      View businessBorder = ViewBindings.findChildViewById(rootView, id);
      if (businessBorder == null) {
        break missingId;
      }

      id = AppResources.ViewIds.businessErrorOverlay;
      View businessErrorOverlay = ViewBindings.findChildViewById(rootView, id);
      if (businessErrorOverlay == null) {
        break missingId;
      }

      // businessIcon must exist for bind to succeed, but the constructor takes no such argument,
      // so no field keeps it.
      id = AppResources.ViewIds.businessIcon;
      AppCompatImageView businessIcon = ViewBindings.findChildViewById(rootView, id);
      if (businessIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.businessNameTxt;
      PorterBoldTextView businessNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (businessNameTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.businessRadioIV;
      AppCompatImageView businessRadioIV = ViewBindings.findChildViewById(rootView, id);
      if (businessRadioIV == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six lookups pass, so a root of another type
      // raises ClassCastException instead of the missing-view error.
      return new BusinessAccountBinding2((ConstraintLayout) rootView, businessAccountErrorTxt,
          businessBorder, businessErrorOverlay, businessNameTxt, businessRadioIV);
    }
    // This is reached only by a break. For example, if businessBorder is absent, id still holds
    // its id, and the message ends with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
