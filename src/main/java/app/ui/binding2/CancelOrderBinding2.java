/*
 * Binds an order-help panel made of three sections: cancel, modify and terms, plus a contact-us
 * section, a help title and three dividers. `bind` walks 22 required ids one after another and
 * fails on the first absent view. It keeps 16 of the found views with the `LinearLayout` root in
 * final fields, while six icon views are only checked for presence. The constructor just assigns
 * fields, so all lookup and failure handling lives in `bind`.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * Every field is final and non-null once it is built through `bind`. Callers can reach each
 * section's container and text views directly, without calling `findViewById` again.
 */
public final class CancelOrderBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterBoldTextView cancelOrderActionTv;

  @NonNull
  public final ConstraintLayout cancelOrderContainer;

  @NonNull
  public final PorterRegularTextView cancelOrderSubTitleTv;

  @NonNull
  public final PorterSemiBoldTextView cancelOrderTitleTv;

  @NonNull
  public final ConstraintLayout contactUsContainer;

  @NonNull
  public final PorterRegularTextView contactUsSubTitleTv;

  @NonNull
  public final PorterSemiBoldTextView contactUsTitleTv;

  /**
   * The dividers are typed as plain `View`, so any view class found under their ids satisfies the
   * lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final PorterBoldTextView modifyOrderActionTv;

  @NonNull
  public final ConstraintLayout modifyOrderContainer;

  @NonNull
  public final PorterSemiBoldTextView modifyOrderTitleTv;

  @NonNull
  public final PorterBoldTextView orderHelpTitleTv;

  @NonNull
  public final ConstraintLayout tncContainer;

  @NonNull
  public final PorterSemiBoldTextView tncTitleTv;

  /**
   * Several parameters share a type: four `ConstraintLayout` containers, three dividers and
   * repeated text-view classes. The argument order in `bind`'s call must therefore match this list
   * exactly, because two swapped containers would still compile and only misroute views at run
   * time.
   */
  public CancelOrderBinding2(@NonNull LinearLayout rootView,
      @NonNull PorterBoldTextView cancelOrderActionTv,
      @NonNull ConstraintLayout cancelOrderContainer,
      @NonNull PorterRegularTextView cancelOrderSubTitleTv,
      @NonNull PorterSemiBoldTextView cancelOrderTitleTv,
      @NonNull ConstraintLayout contactUsContainer,
      @NonNull PorterRegularTextView contactUsSubTitleTv,
      @NonNull PorterSemiBoldTextView contactUsTitleTv, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3,
      @NonNull PorterBoldTextView modifyOrderActionTv,
      @NonNull ConstraintLayout modifyOrderContainer,
      @NonNull PorterSemiBoldTextView modifyOrderTitleTv,
      @NonNull PorterBoldTextView orderHelpTitleTv, @NonNull ConstraintLayout tncContainer,
      @NonNull PorterSemiBoldTextView tncTitleTv) {
    this.rootView = rootView;
    this.cancelOrderActionTv = cancelOrderActionTv;
    this.cancelOrderContainer = cancelOrderContainer;
    this.cancelOrderSubTitleTv = cancelOrderSubTitleTv;
    this.cancelOrderTitleTv = cancelOrderTitleTv;
    this.contactUsContainer = contactUsContainer;
    this.contactUsSubTitleTv = contactUsSubTitleTv;
    this.contactUsTitleTv = contactUsTitleTv;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.modifyOrderActionTv = modifyOrderActionTv;
    this.modifyOrderContainer = modifyOrderContainer;
    this.modifyOrderTitleTv = modifyOrderTitleTv;
    this.orderHelpTitleTv = orderHelpTitleTv;
    this.tncContainer = tncContainer;
    this.tncTitleTv = tncTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order written, and that order decides which id is reported when several
   * views are missing. For example, if both `cancelOrderIcon` and `tncIcon` are absent, the break
   * happens at `cancelOrderIcon` and the message names only that id. Adding a required view means
   * adding a lookup here, a field, and a constructor parameter in the matching position.
   */
  @NonNull
  public static CancelOrderBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = AppResources.ViewIds.cancelOrderActionTv;
      PorterBoldTextView cancelOrderActionTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderActionTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancelOrderContainer;
      ConstraintLayout cancelOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancelOrderIcon;
      // This icon, and the five other `AppCompatImageView` lookups below, must exist for `bind` to
      // succeed. None of them is passed to the constructor, so no field exposes them.
      AppCompatImageView cancelOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancelOrderSubTitleTv;
      PorterRegularTextView cancelOrderSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderSubTitleTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancelOrderTitleTv;
      PorterSemiBoldTextView cancelOrderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderTitleTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contactUsActionIcon;
      AppCompatImageView contactUsActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactUsActionIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contactUsContainer;
      ConstraintLayout contactUsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactUsContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contactUsIcon;
      AppCompatImageView contactUsIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactUsIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contactUsSubTitleTv;
      PorterRegularTextView contactUsSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contactUsSubTitleTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contactUsTitleTv;
      PorterSemiBoldTextView contactUsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTitleTv == null) {
        break missingId;
      }

      // The three divider ids are checked one by one, so a layout with only two dividers fails at
      // `divider3`.
      id = AppResources.ViewIds.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.modifyOrderActionTv;
      PorterBoldTextView modifyOrderActionTv = ViewBindings.findChildViewById(rootView, id);
      if (modifyOrderActionTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.modifyOrderContainer;
      ConstraintLayout modifyOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (modifyOrderContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.modifyOrderIcon;
      AppCompatImageView modifyOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (modifyOrderIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.modifyOrderTitleTv;
      PorterSemiBoldTextView modifyOrderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (modifyOrderTitleTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orderHelpTitleTv;
      PorterBoldTextView orderHelpTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orderHelpTitleTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tncActionIcon;
      AppCompatImageView tncActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (tncActionIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tncContainer;
      ConstraintLayout tncContainer = ViewBindings.findChildViewById(rootView, id);
      if (tncContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tncIcon;
      AppCompatImageView tncIcon = ViewBindings.findChildViewById(rootView, id);
      if (tncIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tncTitleTv;
      PorterSemiBoldTextView tncTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tncTitleTv == null) {
        break missingId;
      }

      // The root cast is done last. A root that is not a `LinearLayout` passes every child lookup
      // and then fails here with a `ClassCastException`.
      return new CancelOrderBinding2((LinearLayout) rootView, cancelOrderActionTv,
          cancelOrderContainer, cancelOrderSubTitleTv, cancelOrderTitleTv, contactUsContainer,
          contactUsSubTitleTv, contactUsTitleTv, divider1, divider2, divider3, modifyOrderActionTv,
          modifyOrderContainer, modifyOrderTitleTv, orderHelpTitleTv, tncContainer, tncTitleTv);
    }
    // `id` holds the failing lookup's value because it is reassigned before each search and never
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
