/*
 * Binds an empty-address layout whose root is a LinearLayout. It keeps the add-address row, that
 * row's title, and the empty-state title and description. bind checks five ids in order and stores
 * four of them. ivAddAddresses has to exist but is not kept. The first id that is absent ends the
 * lookups and is reported by name in a NullPointerException. Several fields take different names
 * from the ids they are bound to, so match fields to ids through the constructor call in bind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class EmptyAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the view with id addNewAddressLyt.
   */
  @NonNull
  public final LinearLayout addNewAddressLayout;

  /**
   * Bound from tvAddAddresses, not from an id named after this field.
   */
  @NonNull
  public final PorterSemiBoldTextView addAddressTitle;

  @NonNull
  public final PorterRegularTextView emptyDescription;

  @NonNull
  public final PorterSemiBoldTextView emptyTitle;

  public EmptyAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addNewAddressLayout, @NonNull PorterSemiBoldTextView addAddressTitle,
      @NonNull PorterRegularTextView emptyDescription,
      @NonNull PorterSemiBoldTextView emptyTitle) {
    this.rootView = rootView;
    this.addNewAddressLayout = addNewAddressLayout;
    this.addAddressTitle = addAddressTitle;
    this.emptyDescription = emptyDescription;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and each later lookup happens only if every earlier one
    // succeeded.
    missingId: {
      id = AppResources.ViewIds.addNewAddressLyt;
      LinearLayout addNewAddressLyt = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivAddAddresses;
      // Checked for presence only; the image is not passed to the constructor.
      AppCompatImageView ivAddAddresses = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAddresses == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvAddAddresses;
      PorterSemiBoldTextView tvAddAddresses = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddresses == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvEmptyDescription;
      PorterRegularTextView tvEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvEmptyTitle;
      PorterSemiBoldTextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's order: row, add-address title, description, empty
      // title. Swapping the two PorterSemiBoldTextView values would still compile but would swap
      // the titles.
      return new EmptyAddressBinding((LinearLayout) rootView, addNewAddressLyt, tvAddAddresses,
          tvEmptyDescription, tvEmptyTitle);
    }
    // Only reached after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
