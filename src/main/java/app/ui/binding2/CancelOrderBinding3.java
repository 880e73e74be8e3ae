/*
 * Holds typed references to the views of a cancel-order help layout whose root is a LinearLayout.
 * The static bind method looks up each required child by ID in a fixed order, stops at the first
 * one that is absent and throws a NullPointerException naming that ID's resource name. Otherwise
 * it passes the found views and the cast root to the constructor. Every field is final and set
 * once by the constructor, and getRoot returns the same view that was given to bind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class CancelOrderBinding3 implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns this exact object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterBoldTextView cancelOrderActionTv;

  @NonNull
  public final ConstraintLayout cancelOrderContainer;

  @NonNull
  public final PorterSemiBoldTextView cancelOrderTitleTv;

  @NonNull
  public final ConstraintLayout contactUsContainer;

  @NonNull
  public final PorterRegularTextView contactUsSubTitleTv;

  @NonNull
  public final PorterSemiBoldTextView contactUsTitleTv;

  @NonNull
  public final View divider1;

  @NonNull
  public final PorterBoldTextView orderHelpTitleTv;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public CancelOrderBinding3(@NonNull LinearLayout rootView,
      @NonNull PorterBoldTextView cancelOrderActionTv, @NonNull ConstraintLayout cancelOrderContainer,
      @NonNull PorterSemiBoldTextView cancelOrderTitleTv, @NonNull ConstraintLayout contactUsContainer,
      @NonNull PorterRegularTextView contactUsSubTitleTv, @NonNull PorterSemiBoldTextView contactUsTitleTv,
      @NonNull View divider1, @NonNull PorterBoldTextView orderHelpTitleTv) {
    this.rootView = rootView;
    this.cancelOrderActionTv = cancelOrderActionTv;
    this.cancelOrderContainer = cancelOrderContainer;
    this.cancelOrderTitleTv = cancelOrderTitleTv;
    this.contactUsContainer = contactUsContainer;
    this.contactUsSubTitleTv = contactUsSubTitleTv;
    this.contactUsTitleTv = contactUsTitleTv;
    this.divider1 = divider1;
    this.orderHelpTitleTv = orderHelpTitleTv;
  }

  @NonNull
  public static CancelOrderBinding3 bind(@NonNull View rootView) {
    // Assigned only on the paths that break out of missingId; the only other exit from the block
    // is the return, which is why the read after the block always sees a value.
    int id;
    missingId: {
      @NonNull ConstraintLayout cancelOrderContainer;
      @NonNull PorterSemiBoldTextView cancelOrderTitleTv;
      @NonNull ConstraintLayout contactUsContainer;
      @NonNull PorterRegularTextView contactUsSubTitleTv;
      @NonNull PorterSemiBoldTextView contactUsTitleTv;
      // ViewBindings.findChildViewById yields null when no view with this ID is found under
      // rootView; each check below turns that null into a break that carries the missing ID.
      @NonNull PorterBoldTextView cancelOrderActionTv = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.cancelOrderActionTv);
      if (cancelOrderActionTv == null) {
        id = AppResources.ViewIds.cancelOrderActionTv;
        break missingId;
      }

      cancelOrderContainer = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.cancelOrderContainer);
      if (cancelOrderContainer == null) {
        id = AppResources.ViewIds.cancelOrderContainer;
        break missingId;
      }

      // The icon must be present for bind to succeed, yet it is not passed to the constructor, so
      // the binding has no field for it; contactUsActionIcon and contactUsIcon below are handled
      // the same way.
      AppCompatImageView cancelOrderIcon = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.cancelOrderIcon);
      if (cancelOrderIcon == null) {
        id = AppResources.ViewIds.cancelOrderIcon;
        break missingId;
      }

      cancelOrderTitleTv = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.cancelOrderTitleTv);
      if (cancelOrderTitleTv == null) {
        id = AppResources.ViewIds.cancelOrderTitleTv;
        break missingId;
      }

      AppCompatImageView contactUsActionIcon = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.contactUsActionIcon);
      if (contactUsActionIcon == null) {
        id = AppResources.ViewIds.contactUsActionIcon;
        break missingId;
      }

      contactUsContainer = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.contactUsContainer);
      if (contactUsContainer == null) {
        id = AppResources.ViewIds.contactUsContainer;
        break missingId;
      }

      AppCompatImageView contactUsIcon = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.contactUsIcon);
      if (contactUsIcon == null) {
        id = AppResources.ViewIds.contactUsIcon;
        break missingId;
      }

      contactUsSubTitleTv = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.contactUsSubTitleTv);
      if (contactUsSubTitleTv == null) {
        id = AppResources.ViewIds.contactUsSubTitleTv;
        break missingId;
      }

      contactUsTitleTv = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.contactUsTitleTv);
      if (contactUsTitleTv == null) {
        id = AppResources.ViewIds.contactUsTitleTv;
        break missingId;
      }

      View divider1 = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.divider1);
      if (divider1 == null) {
        id = AppResources.ViewIds.divider1;
        break missingId;
      }

      PorterBoldTextView orderHelpTitleTv = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.orderHelpTitleTv);
      if (orderHelpTitleTv == null) {
        id = AppResources.ViewIds.orderHelpTitleTv;
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast to LinearLayout happens here,
      // after the lookups, so a root of another type that has every ID present fails with
      // ClassCastException rather than the missing-view message.
      return new CancelOrderBinding3((LinearLayout) rootView, cancelOrderActionTv,
          cancelOrderContainer, cancelOrderTitleTv, contactUsContainer, contactUsSubTitleTv,
          contactUsTitleTv, divider1, orderHelpTitleTv);
    }
    // Turns the numeric ID into its resource name for the message. Lookups run in a fixed order,
    // so if both cancelOrderContainer and divider1 are missing, the message names only
    // cancelOrderContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
