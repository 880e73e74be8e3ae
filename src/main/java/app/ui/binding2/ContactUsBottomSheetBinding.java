/*
 * Collects the views of a contact-us bottom sheet whose root is a custom sheet view. bind looks up
 * sixteen ids under the root in a fixed order, stops at the first one that is absent and throws
 * with that id's resource name. Otherwise it keeps nine of the found views as fields and builds
 * the binding. The other seven lookups only check that those views exist, so a layout without one
 * of them still makes bind fail. getRoot returns the root that bind was given.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.contactusbottomsheet.view.ContactUsBottomSheetView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ContactUsBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ContactUsBottomSheetView rootView;

  /**
   * Found under the bottomSheetLyt id; the field name and the id differ.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final ConstraintLayout contactUsContainer;

  @NonNull
  public final PorterSemiBoldTextView contactUsTitle;

  /**
   * Typed as plain View, so any view class under the divider1 id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout emailUsContainer;

  @NonNull
  public final PorterRegularTextView emailUsSubTitle;

  @NonNull
  public final PorterSemiBoldTextView emailUsTitle;

  /**
   * Found under the titleTv id, which is the last lookup in bind.
   */
  @NonNull
  public final PorterSemiBoldTextView titleTv;

  public ContactUsBottomSheetBinding(@NonNull ContactUsBottomSheetView rootView,
      @NonNull LinearLayout bottomSheet, @NonNull AppCompatImageView closeBtn,
      @NonNull ConstraintLayout contactUsContainer,
      @NonNull PorterSemiBoldTextView contactUsTitle, @NonNull View divider,
      @NonNull ConstraintLayout emailUsContainer,
      @NonNull PorterRegularTextView emailUsSubTitle,
      @NonNull PorterSemiBoldTextView emailUsTitle, @NonNull PorterSemiBoldTextView titleTv) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.closeBtn = closeBtn;
    this.contactUsContainer = contactUsContainer;
    this.contactUsTitle = contactUsTitle;
    this.divider = divider;
    this.emailUsContainer = emailUsContainer;
    this.emailUsSubTitle = emailUsSubTitle;
    this.emailUsTitle = emailUsTitle;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ContactUsBottomSheetView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // The lookup order decides the error: if both closeBtn and titleTv are absent, the message
    // names closeBtn because its lookup comes first.
    missingId: {
      id = AppResources.ViewIds.bottomSheetLyt;
      // findChildViewById is generic, so a view of another class under this id throws
      // ClassCastException at this assignment instead of reaching the null check.
      LinearLayout bottomSheetLyt = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // Checked for presence only and kept in no field; the same holds for contactUsIcon,
      // contactUsLyt, emailUsActionIcon, emailUsIcon, rootLyt and titleLyt.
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

      id = AppResources.ViewIds.contactUsLyt;
      NestedScrollView contactUsLyt = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLyt == null) {
        break missingId;
      }

      // The one snake-case id in this method; its view is stored as contactUsTitle.
      id = AppResources.ViewIds.contact_us_title_tv;
      PorterSemiBoldTextView contactUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emailUsActionIcon;
      AppCompatImageView emailUsActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailUsActionIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emailUsContainer;
      ConstraintLayout emailUsContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailUsContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emailUsIcon;
      AppCompatImageView emailUsIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailUsIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emailUsSubTitleTv;
      PorterRegularTextView emailUsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailUsSubTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emailUsTitleTv;
      PorterSemiBoldTextView emailUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailUsTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rootLyt;
      CoordinatorLayout rootLyt = ViewBindings.findChildViewById(rootView, id);
      if (rootLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleLyt;
      ConstraintLayout titleLyt = ViewBindings.findChildViewById(rootView, id);
      if (titleLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTv;
      PorterSemiBoldTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, and the root cast runs only after
      // every lookup has succeeded.
      return new ContactUsBottomSheetBinding((ContactUsBottomSheetView) rootView, bottomSheetLyt,
          closeBtn, contactUsContainer, contactUsTitle, divider1, emailUsContainer, emailUsSubTitle,
          emailUsTitle, titleTv);
    }
    // Reached only through a break, so id still holds the failed lookup's id and getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
