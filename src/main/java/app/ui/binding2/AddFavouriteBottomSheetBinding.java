/*
 * Holds typed references to the views of an add-or-edit favourite bottom sheet, so callers avoid
 * repeated id lookups. The static bind method searches the root view's descendants in a fixed
 * order. It builds the binding through the constructor only when every required id resolves. The
 * first missing id aborts with a NullPointerException that names it. The root must itself be an
 * AddOrEditFavouriteView, one child subtree is wrapped in its own HomeShopButtonsBinding, and
 * every field is final and set once at bind time.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zenrevan.android.customerapp.loggedin.searchlocation.addeditfavourite.AddOrEditFavouriteView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class AddFavouriteBottomSheetBinding implements ViewBinding {
  /**
   * The root is kept as its custom view type, and getRoot returns this same object, so code that
   * needs the favourite view does not have to cast.
   */
  @NonNull
  public final AddOrEditFavouriteView rootView;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * This is not a single view but the nested binding built over the categoryLyt subtree; its
   * children are reached through that object's own fields.
   */
  @NonNull
  public final HomeShopButtonsBinding categoryLayout;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView contactButton;

  @NonNull
  public final PorterRegularEditText contactNameEditText;

  @NonNull
  public final TextInputLayout contactNameLayout;

  @NonNull
  public final PorterRegularEditText contactNumberEditText;

  @NonNull
  public final TextInputLayout contactNumberLayout;

  @NonNull
  public final PorterRegularTextView customerMobileText;

  @NonNull
  public final PorterRegularTextView favouriteAddressText;

  @NonNull
  public final PorterRegularEditText nickNameEditText;

  @NonNull
  public final TextInputLayout nickNameLayout;

  @NonNull
  public final PorterRegularTextView receiverDetailsLabel;

  @NonNull
  public final PorterSemiBoldButton saveAddressButton;

  @NonNull
  public final PorterSemiBoldTextView saveAddressLabel;

  @NonNull
  public final PorterRegularTextView useMyMobNumberText;

  @NonNull
  public final AppCompatCheckBox useMyMobNumberCheckBox;

  /**
   * Stores each reference as given without checking it. bind is the path that ensures every
   * argument was found in one hierarchy. A direct caller must supply the views in exactly this
   * parameter order.
   */
  public AddFavouriteBottomSheetBinding(@NonNull AddOrEditFavouriteView rootView,
      @NonNull ConstraintLayout bottomSheetLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull HomeShopButtonsBinding categoryLayout, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatImageView contactButton,
      @NonNull PorterRegularEditText contactNameEditText,
      @NonNull TextInputLayout contactNameLayout,
      @NonNull PorterRegularEditText contactNumberEditText,
      @NonNull TextInputLayout contactNumberLayout,
      @NonNull PorterRegularTextView customerMobileText,
      @NonNull PorterRegularTextView favouriteAddressText,
      @NonNull PorterRegularEditText nickNameEditText, @NonNull TextInputLayout nickNameLayout,
      @NonNull PorterRegularTextView receiverDetailsLabel,
      @NonNull PorterSemiBoldButton saveAddressButton, @NonNull PorterSemiBoldTextView saveAddressLabel,
      @NonNull PorterRegularTextView useMyMobNumberText,
      @NonNull AppCompatCheckBox useMyMobNumberCheckBox) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.categoryLayout = categoryLayout;
    this.closeButton = closeButton;
    this.contactButton = contactButton;
    this.contactNameEditText = contactNameEditText;
    this.contactNameLayout = contactNameLayout;
    this.contactNumberEditText = contactNumberEditText;
    this.contactNumberLayout = contactNumberLayout;
    this.customerMobileText = customerMobileText;
    this.favouriteAddressText = favouriteAddressText;
    this.nickNameEditText = nickNameEditText;
    this.nickNameLayout = nickNameLayout;
    this.receiverDetailsLabel = receiverDetailsLabel;
    this.saveAddressButton = saveAddressButton;
    this.saveAddressLabel = saveAddressLabel;
    this.useMyMobNumberText = useMyMobNumberText;
    this.useMyMobNumberCheckBox = useMyMobNumberCheckBox;
  }

  @Override
  @NonNull
  public AddOrEditFavouriteView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFavouriteBottomSheetBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // whose lookup failed, which the error message below reports.
    int id;
    // Any break leaves the block early and falls through to the throw; only reaching the return
    // inside means all lookups succeeded. Lookups run in this order, so when several views are
    // missing only the first one in this sequence is named.
    missingId: {
      id = AppResources.ViewIds.addFavouriteBottomSheetLyt;
      ConstraintLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addFavouriteRootLyt;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The address layout must exist for bind to succeed, yet no field keeps it. The same holds
      // for the later frame, favourite icon, card and checkbox-row lookups.
      id = AppResources.ViewIds.addressLayout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.categoryLyt;
      View categoryLyt = ViewBindings.findChildViewById(rootView, id);
      if (categoryLyt == null) {
        break missingId;
      }
      // Runs only after the null check above. It delegates to HomeShopButtonsBinding.bind with the
      // found subtree, and anything that call throws propagates out of this method unchanged.
      HomeShopButtonsBinding categoryLayout = HomeShopButtonsBinding.bind(categoryLyt);

      id = AppResources.ViewIds.closeBtn;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contactBtn;
      AppCompatImageView contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      // Example: if every view up to contactBtn is found but contactNameET is absent, id now
      // equals the contactNameET id, the check below breaks out, and the thrown message names that
      // resource.
      id = AppResources.ViewIds.contactNameET;
      PorterRegularEditText contactNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (contactNameEditText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contactNameFrameLyt;
      FrameLayout contactNameFrameLyt = ViewBindings.findChildViewById(rootView, id);
      if (contactNameFrameLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contactNameLyt;
      TextInputLayout contactNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactNameLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contactNumberET;
      PorterRegularEditText contactNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberEditText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contactNumberLyt;
      TextInputLayout contactNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.customerMobileTV;
      PorterRegularTextView customerMobileText = ViewBindings.findChildViewById(rootView, id);
      if (customerMobileText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.favIcon;
      AppCompatImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.favouriteAddressText;
      PorterRegularTextView favouriteAddressText = ViewBindings.findChildViewById(rootView, id);
      if (favouriteAddressText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nickNameET;
      PorterRegularEditText nickNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameEditText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nickNameLyt;
      TextInputLayout nickNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickNameLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.receiverDetailsLabel;
      PorterRegularTextView receiverDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiverDetailsLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.saveAddressBtnLyt;
      CardView saveAddressBtnLyt = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressBtnLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.saveAddressButton;
      PorterSemiBoldButton saveAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.saveAddressLabel;
      PorterSemiBoldTextView saveAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.useMyMobNumberCBTxt;
      PorterRegularTextView useMyMobNumberText = ViewBindings.findChildViewById(rootView, id);
      if (useMyMobNumberText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.useMyMobNumberCheckBox;
      AppCompatCheckBox useMyMobNumberCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (useMyMobNumberCheckBox == null) {
        break missingId;
      }

      id = AppResources.ViewIds.useMyMobNumberLyt;
      LinearLayout useMyMobNumberLyt = ViewBindings.findChildViewById(rootView, id);
      if (useMyMobNumberLyt == null) {
        break missingId;
      }

      // The cast assumes the root is an AddOrEditFavouriteView. A root of any other type makes
      // this line throw ClassCastException even though every child was found.
      return new AddFavouriteBottomSheetBinding((AddOrEditFavouriteView) rootView, bottomSheetLayout,
          coordinatorLayout, categoryLayout, closeButton, contactButton, contactNameEditText,
          contactNameLayout, contactNumberEditText, contactNumberLayout, customerMobileText,
          favouriteAddressText, nickNameEditText, nickNameLayout, receiverDetailsLabel,
          saveAddressButton, saveAddressLabel, useMyMobNumberText, useMyMobNumberCheckBox);
    }
    // getResourceName turns the integer id into its package:type/entry name so the message is
    // readable. This line is reached only through a break, so id is always one that failed a
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, and nothing is returned, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
