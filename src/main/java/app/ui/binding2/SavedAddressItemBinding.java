/*
 * Binds a saved address list item whose root is a ConstraintLayout holding the delete and edit
 * buttons, next and address type icons, four address and contact texts, the saved name text and a
 * divider. inflate builds the item from the saved_address_item layout and then calls bind. bind
 * walks eleven ids in order and stops at the first one with no matching view, throwing with that
 * resource's name. cardView is among the required ids but is not kept, so only ten views reach the
 * constructor alongside the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextViewV2;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class SavedAddressItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterSemiBoldButton deleteButton;

  @NonNull
  public final PorterSemiBoldButton editButton;

  @NonNull
  public final AppCompatImageView nextIcon;

  @NonNull
  public final AppCompatImageView savedAddressTypeIcon;

  @NonNull
  public final PorterRegularTextView addressText;

  @NonNull
  public final PorterRegularTextView contactText;

  @NonNull
  public final PorterRegularTextView doorstepAddressText;

  @NonNull
  public final PorterRegularTextView pincodeText;

  @NonNull
  public final PorterBoldTextViewV2 savedNameText;

  /**
   * Declared as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  public SavedAddressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterSemiBoldButton deleteButton, @NonNull PorterSemiBoldButton editButton,
      @NonNull AppCompatImageView nextIcon, @NonNull AppCompatImageView savedAddressTypeIcon,
      @NonNull PorterRegularTextView addressText, @NonNull PorterRegularTextView contactText,
      @NonNull PorterRegularTextView doorstepAddressText,
      @NonNull PorterRegularTextView pincodeText,
      @NonNull PorterBoldTextViewV2 savedNameText, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.nextIcon = nextIcon;
    this.savedAddressTypeIcon = savedAddressTypeIcon;
    this.addressText = addressText;
    this.contactText = contactText;
    this.doorstepAddressText = doorstepAddressText;
    this.pincodeText = pincodeText;
    this.savedNameText = savedNameText;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedAddressItemBinding bind(@NonNull View rootView) {
    // Holds the id last searched for; a break leaves it here for the error message below.
    int id;
    missingId: {
      id = AppResources.ViewIds.btnDelete;
      PorterSemiBoldButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.btnEdit;
      PorterSemiBoldButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      // The card must be present for bind to succeed, even though the binding gives callers no way
      // to reach it.
      id = AppResources.ViewIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivNext;
      AppCompatImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivSavedAddressType;
      AppCompatImageView savedAddressTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressTypeIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvAddress;
      PorterRegularTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvContact;
      PorterRegularTextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvDoorstepAddress;
      PorterRegularTextView doorstepAddressText = ViewBindings.findChildViewById(rootView, id);
      if (doorstepAddressText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvPincode;
      PorterRegularTextView pincodeText = ViewBindings.findChildViewById(rootView, id);
      if (pincodeText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvSavedName;
      PorterBoldTextViewV2 savedNameText = ViewBindings.findChildViewById(rootView, id);
      if (savedNameText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The two PorterSemiBoldButton
      // arguments and the four PorterRegularTextView arguments share their types, so swapping two
      // of them would still compile and silently wire the wrong views.
      return new SavedAddressItemBinding((ConstraintLayout) rootView, deleteButton, editButton,
          nextIcon, savedAddressTypeIcon, addressText, contactText, doorstepAddressText,
          pincodeText, savedNameText, viewDivider);
    }
    // Reached only through a break; the successful path has already returned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with attachToRoot set to false and adds the view by hand. Passing parent still lets
   * the inflater build layout params for the root from it. When attachToParent is true, parent
   * must be non-null.
   */
  @NonNull
  public static SavedAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.saved_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding's root is the inflated ConstraintLayout itself, not parent, whether or not it
    // was attached.
    return bind(root);
  }
}
